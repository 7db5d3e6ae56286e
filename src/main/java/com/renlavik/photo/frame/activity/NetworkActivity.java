package com.renlavik.photo.frame.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlavik.photo.frame.model.GenericResponseModel;
import com.renlavik.photo.frame.util.CircularProgressDialog;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the screens that call the API. onCreate builds the progress dialog and then runs
 * setContentView, getExtras, initViews and setViews, in that order.
 */
public abstract class NetworkActivity extends AppCompatActivity {

    protected CircularProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new CircularProgressDialog(this, false);
        setContentView();
        getExtras();
        initViews();
        setViews();
    }

    public abstract void setContentView();

    public abstract void getExtras();

    public abstract void initViews();

    public abstract void setViews();

    public abstract void hitApi(int requestCode);

    public abstract <D> void onApiSuccess(GenericResponseModel<D> response, int requestCode);

    public abstract <D> void onApiFail(GenericResponseModel<D> response, int requestCode);

    public abstract void onApiException(Throwable t, int requestCode);

    /**
     * Hands the result of a call back to this activity with the request code it was made with.
     */
    public class APICallback<T> implements Callback<GenericResponseModel<T>> {

        private int requestCode;

        public APICallback(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onResponse(Call<GenericResponseModel<T>> call, Response<GenericResponseModel<T>> response) {
            if (response.isSuccessful()) {
                onApiSuccess(response.body(), requestCode);
            } else {
                // The error body is read with the same model; an empty or unreadable one gives null.
                GenericResponseModel<T> errorResponse = null;
                try {
                    errorResponse = new Gson().fromJson(response.errorBody().charStream(), GenericResponseModel.class);
                } catch (Exception e) {
                }
                onApiFail(errorResponse, requestCode);
            }
        }

        @Override
        public void onFailure(Call<GenericResponseModel<T>> call, Throwable t) {
            onApiException(t, requestCode);
        }
    }
}
