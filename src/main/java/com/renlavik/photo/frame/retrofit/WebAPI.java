/*
 * Retrofit interface with one POST call that takes a raw request body and returns a Call, which
 * can be run or enqueued; WebAPIHelper builds the implementation.
 */
package com.renlavik.photo.frame.retrofit;

import com.renlavik.photo.frame.model.FramesResponseModel;
import com.renlavik.photo.frame.model.GenericResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WebAPI {

    @POST("5c1620832e0000701237c716")
    Call<GenericResponseModel<FramesResponseModel>> getFrames(@Body RequestBody requestBody);

}
