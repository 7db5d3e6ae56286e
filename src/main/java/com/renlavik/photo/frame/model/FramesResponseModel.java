/*
 * Response payload for getFrames, holding one private list of Frames.
 */
package com.renlavik.photo.frame.model;

import java.util.List;

public class FramesResponseModel {
    private List<Frames> frames;
}
