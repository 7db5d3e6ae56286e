/*
 * Builds one Retrofit client and wraps its getFrames call. getFrames serializes a
 * FramesRequestModel to JSON with Gson, wraps it as an application/json body and enqueues the
 * call. The Gson converter parses the response, and the callback runs on the main looper through
 * the custom callback executor. Two private helpers build header maps that carry the token from
 * AppGlobalData.
 */
package com.renlavik.photo.frame.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.renlavik.photo.frame.model.FramesRequestModel;
import com.renlavik.photo.frame.model.FramesResponseModel;
import com.renlavik.photo.frame.model.GenericResponseModel;
import com.renlavik.photo.frame.util.AppConstants;
import com.renlavik.photo.frame.util.AppGlobalData;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebAPIHelper {

    /**
     * Created eagerly when the class is initialized, so the Retrofit setup runs once, on whichever
     * thread first touches the class.
     */
    private static WebAPIHelper ourInstance = new WebAPIHelper();
    WebAPI retrofitApi = null;


    public static WebAPIHelper getInstance() {
        return ourInstance;
    }

    private WebAPIHelper() {
        // The base URL comes from the api.base.url system property when set, else a fixed default;
        // Retrofit rejects a base URL that does not end in a slash. Read and connect timeouts both
        // use AppConstants.RETROFIT.TIMEOUT seconds, that is 60.
        retrofitApi = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://www.mocky.io/v2/"))
                .client(new OkHttpClient.Builder()
                        .readTimeout(AppConstants.RETROFIT.TIMEOUT, TimeUnit.SECONDS)
                        .connectTimeout(AppConstants.RETROFIT.TIMEOUT, TimeUnit.SECONDS)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks toast and touch views, so they go to the main thread; Retrofit does
                // that by itself only on a VM named Dalvik.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build()
                .create(WebAPI.class);
    }


    public void getFrames(FramesRequestModel model,
                          Callback<GenericResponseModel<FramesResponseModel>> callback) {
        // Both guards return without calling the callback, so a caller that passes a null model
        // never hears back.
        if (retrofitApi == null) {
            return;
        }
        if (model == null) {
            return;
        }
        // Gson writes the model's fields, so a frameName of "Gold" becomes {"frameName":"Gold"},
        // and a null frameName is left out, giving {}.
        Call<GenericResponseModel<FramesResponseModel>> call = retrofitApi.getFrames(getRequestBody(new Gson().toJson(model)));
        // Runs asynchronously; the callback arrives on the main thread (see callbackExecutor).
        call.enqueue(callback);
    }

    private RequestBody getRequestBody(String json) {
        // The charset in the media type decides how the JSON string is encoded into bytes.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }


    private Map<String, String> getCommonHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        // The token is read on each call and each map is new, so a changed token appears in the
        // next map built.
        header.put("Authorization", AppGlobalData.getInstance().getToken());
        return header;
    }

    private Map<String, String> getMultiPartHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppGlobalData.getInstance().getToken());
        return header;
    }
}
