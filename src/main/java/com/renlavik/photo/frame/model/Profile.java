/*
 * Declares an empty class; it carries no fields, state or behavior.
 */
package com.renlavik.photo.frame.model;

public class Profile {
}
