// Stand-in for the Selvezo HTTP library (not served by any registry): callback of GET/POST requests;
// the body is parsed with Gson into the subclass's type argument.
package com.selvezo.network.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selvezo.network.exception.ApiException;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Both methods run on the main thread. The response type is taken from the type argument of the
 * subclass (e.g. {@code new SimpleCallBack<MainEntity>() {...}}); a raw SimpleCallBack, a
 * {@code SimpleCallBack<String>} or an unresolved type variable gets the body as a String.
 */
public class SimpleCallBack<T> {
    private static final String TAG = "SimpleCallBack";
    private static final Gson GSON = new Gson();

    public void onSuccess(T t) {
    }

    public void onError(ApiException e) {
        Log.w(TAG, "request failed: " + e);
    }

    /** The type the body is parsed into. */
    public Type getType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != null && c.getSuperclass() != SimpleCallBack.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (arg instanceof Class || arg instanceof ParameterizedType || arg instanceof GenericArrayType) {
                return arg;
            }
        }
        return String.class;
    }

    /**
     * Converts a response body into T.
     *
     * @throws ApiException with code PARSE_ERROR when Gson cannot read it
     */
    @SuppressWarnings("unchecked")
    public T parse(String body) throws ApiException {
        Type type = getType();
        if (type == String.class) {
            return (T) body;
        }
        try {
            return (T) GSON.fromJson(body, type);
        } catch (JsonParseException | ClassCastException e) {
            throw new ApiException(ApiException.PARSE_ERROR, "cannot parse response as " + type, e);
        }
    }
}
