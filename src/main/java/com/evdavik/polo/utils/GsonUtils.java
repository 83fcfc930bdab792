package com.evdavik.polo.utils;

import com.google.gson.Gson;

/**
 * Parses a JSON text into a bean with Gson.
 */
public class GsonUtils {

    public static <T> T parseJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
