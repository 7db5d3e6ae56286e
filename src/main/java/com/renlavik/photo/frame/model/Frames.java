package com.renlavik.photo.frame.model;

import java.io.Serializable;

/**
 * One entry of the frames list in the API's response; passed between screens as an extra.
 */
public class Frames implements Serializable {
}
