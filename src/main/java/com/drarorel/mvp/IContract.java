/*
 * Declares the three roles of a model-view-presenter request flow as nested interfaces: IModel
 * runs a request and reports it through a ModelCallback, IView receives the outcome, and
 * IPresenter offers the calls a screen makes. Presenter methods take no callback, so their results
 * can only come back through IView. Request types travel as raw Class values and results as
 * Object, so whoever receives a result has to cast it.
 */
package com.drarorel.mvp;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import okhttp3.RequestBody;

public interface IContract {
    interface IModel {
        /**
         * The three events of one request; MyModel and MyPresenter each relay every event to the
         * next layer without changing its value.
         */
        interface ModelCallback {
            void modelSuccess(Object result);
            void modelError(Throwable e);
            /**
             * Hands over the RxJava Disposable of the running request so that a later layer can
             * hold it and dispose it.
             */
            void modelDisposable(Disposable disposable);
        }

        /**
         * clazz is a raw Class, and the matching result arrives as a plain Object in modelSuccess.
         */
        void get(String url, Class clazz, ModelCallback callback);

        void getQuery(String url, Class clazz, Map<String, Object> parameters, ModelCallback callback);

        /**
         * Query and header maps here take String values, unlike getQuery, whose parameters accept
         * any Object.
         */
        void getQueryHeader(String url, Class clazz, Map<String, String> map, Map<String, String> headers, ModelCallback callback);

        void post(String url, Class clazz, ModelCallback callback);

        void postForm(String url, Class clazz, Map<String, Object> parameters, ModelCallback callback);

        void postFormHeader(String url, Class clazz, Map<String, String> map, Map<String, String> headers, ModelCallback callback);

        void postJson(String url, Class clazz, String json, ModelCallback callback);

        void postHeader(String url, Class clazz, Map<String, String> headers, ModelCallback callback);

        void postJsonHeader(String url, Class clazz, String json, Map<String, String> headers, ModelCallback callback);

        void postFileHeader(String url, Class clazz, String path, Map<String, String> headers, ModelCallback callback);

        /**
         * Parts arrive as ready-built okhttp RequestBody values keyed by name, so building them is
         * the caller's job.
         */
        void postPartForm(String url, Class clazz, Map<String, RequestBody> parts, Map<String, String> headers, ModelCallback callback);

        void putJson(String url, Class clazz, String json, ModelCallback callback);

        void delete(String url, Class clazz, Map<String, Object> parameters, ModelCallback callback);
    }

    /**
     * Its three methods mirror ModelCallback one for one, which lets a presenter forward each
     * model event to the view unchanged.
     */
    interface IView {
        void viewSuccess(Object result);

        void viewError(Throwable e);

        void viewDisposable(Disposable disposable);
    }

    interface IPresenter {
        void get(String url, Class clazz);

        void getQuery(String url, Class clazz, Map<String, Object> parameters);

        void getQueryHeader(String url, Class clazz, Map<String, String> map,  Map<String, String> headers);

        void post(String url, Class clazz);

        void postFormOld(String url, Class clazz, Map<String, Object> map);

        void postForm(String url, Class clazz, Map<String, Object> map);

        void postFormHeader(String url, Class clazz, Map<String, String> map, Map<String, String> headers);

        void postJson(String url, Class clazz, String json);

        /**
         * Takes a map, where IModel.putJson takes a JSON string; the implementer must serialize
         * the map before calling the model.
         */
        void putJson(String url, Class clazz, Map<String, Object> map);

        void postHeader(String url, Class clazz,  Map<String, String> headers);

        void postJsonHeader(String url, Class clazz, String json,  Map<String, String> headers);

        void postFileHeader(String url, Class clazz, String path, Map<String, String> headers);

        /**
         * Has no parts argument, unlike IModel.postPartForm, so the implementer has to supply the
         * part map itself.
         */
        void postPart(String url, Class clazz, Map<String, String> headers);

        void delete(String url, Class clazz, Map<String, Object> parameters);
    }
}
