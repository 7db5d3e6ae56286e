/*
 * Checks how MainActivity reports its API results as toasts. One test makes a real hitApi call
 * against the local content server. The other calls APICallback directly with an HTTP 500 error
 * body and then with an IOException, and checks that each message is toasted word for word.
 */
package com.renlavik.photo.frame;

import com.renlavik.photo.frame.activity.MainActivity;
import com.renlavik.photo.frame.model.GenericResponseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityApiTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before the activity is built, because TestServer.start also
        // sets the api.base.url property that the app reads for its API address.
        TestServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears any toast shown while the activity set itself up, so that getTextOfLatestToast
        // only sees what the test causes.
        ShadowToast.reset();
    }

    @Test
    public void hitApiToastsTheServersMessage() throws Exception {
        activity.hitApi(1);
        // The call finishes off the main thread, so the test keeps running the main looper until a
        // toast appears.
        SplashActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("26 frames available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedAndBrokenCallsAreToasted() {
        // APICallback is an inner class, so it needs the activity instance to be created.
        MainActivity.APICallback<Object> callback = activity.new APICallback<>(1);
        // A 500 response whose JSON body has a message field; the callback must toast that field's
        // text, not a generic error.
        callback.onResponse(null, Response.<GenericResponseModel<Object>>error(500,
                ResponseBody.create(MediaType.parse("application/json"), "{\"message\":\"Server is down\"}")));
        assertEquals("Server is down", ShadowToast.getTextOfLatestToast());

        // For a transport failure, the toast is the exception's own message.
        callback.onFailure(null, new IOException("Connection refused"));
        assertEquals("Connection refused", ShadowToast.getTextOfLatestToast());
    }
}
