/*
 * Offers one asynchronous loader, and callers get the result only through OnLoadListener, whose
 * raw List they cast to the element type they asked for.
 */
package com.prilania.comic.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

public class JsonUtil {

    public interface OnLoadListener {
        void onLoad(List data);
    }

    // 在io线程把assets中的json数组解析为clazz列表, 在主线程回调
    public static <T> void loadListFromAssetsAsync(Context context, String fileName, Class<T> clazz, OnLoadListener listener) {
        Single.fromCallable(() -> {
                    try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8")) {
                        // getParameterized builds List<clazz> at runtime because T is erased;
                        // without it Gson would fill the list with map objects instead of clazz
                        // instances.
                        return new Gson().<List<T>>fromJson(reader, TypeToken.getParameterized(List.class, clazz).getType());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onLoad);
    }
}
