package com.renlavik.photo.frame.model;

/**
 * Envelope of every API response: the payload under "data" and the server's text under
 * "message". Gson fills the fields by reflection.
 */
public class GenericResponseModel<D> {

    private D data;
    private String message;

    public D getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
