/*
 * Adapts each IModel request to the NetUtils call of the same name, passing url, type and request
 * data through untouched. Control runs one way: a caller invokes a method, NetUtils is asked to do
 * the request, and a fresh anonymous NetCallback relays success, error or the Disposable to the
 * ModelCallback given for that call. The class holds no fields, so calls share nothing here and
 * need no particular order.
 */
package com.drarorel.mvp;

import com.drarorel.utils.NetUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Stateless: each method captures only its own callback parameter, so requests started through one
 * instance never see each other's callbacks.
 */
public class MyModel implements IContract.IModel {
    @Override
    public void get(String url, Class clazz, ModelCallback callback) {
        // NetUtils.getInstance() is looked up on every call rather than stored. The captured
        // callback must be non-null, because each relay below calls it without a check and would
        // throw a NullPointerException.
        NetUtils.getInstance().get(url, clazz, new NetUtils.NetCallback() {
                    @Override
                    public void netSuccess(Object result) {
                        // The result is forwarded as is; its runtime type is decided by NetUtils,
                        // and this layer neither checks nor casts it.
                        callback.modelSuccess(result);
                    }

                    @Override
                    public void netError(Throwable e) {
                        // Errors are not wrapped, logged or swallowed here, so the callback sees
                        // the very Throwable that NetUtils reported.
                        callback.modelError(e);
                    }

                    @Override
                    public void netDisposable(Disposable disposable) {
                        // The Disposable is only relayed; this class keeps no reference, so
                        // disposing it is left to whoever ends up holding it.
                        callback.modelDisposable(disposable);
                    }
                });
    }

    @Override
    public void getQuery(String url, Class clazz, Map<String, Object> parameters, ModelCallback callback) {
        // Same relay as get. The Object-valued parameter map is handed to NetUtils.getQuery as the
        // same reference the caller passed.
        NetUtils.getInstance().getQuery(url, clazz, parameters, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void getQueryHeader(String url, Class clazz, Map<String, String> map, Map<String, String> headers, ModelCallback callback) {
        // String-valued query map and headers go to NetUtils in the same order as they are
        // declared in IModel.
        NetUtils.getInstance().getQueryHeader(url, clazz, map, headers, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void post(String url, Class clazz, ModelCallback callback) {
        // Only url and clazz reach NetUtils; no body or header argument exists for this variant.
        NetUtils.getInstance().post(url, clazz, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void postForm(String url, Class clazz, Map<String, Object> parameters, ModelCallback callback) {
        // Object-valued form parameters. MyPresenter routes both its postForm and its postFormOld
        // here, so both end in this one NetUtils call.
        NetUtils.getInstance().postForm(url, clazz, parameters, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void postFormHeader(String url, Class clazz, Map<String, String> map, Map<String, String> headers, ModelCallback callback) {
        // The form map is String-valued here, unlike postForm, and the headers are sent alongside
        // it.
        NetUtils.getInstance().postFormHeader(url, clazz, map, headers, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void postJson(String url, Class clazz, String json, ModelCallback callback) {
        // json is taken as a ready string. MyPresenter.postJson passes its caller's string
        // straight through, while MyPresenter.putJson builds its string from a map before reaching
        // putJson below.
        NetUtils.getInstance().postJson(url, clazz, json, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void postHeader(String url, Class clazz, Map<String, String> headers, ModelCallback callback) {
        // Headers are the only request data; no body argument is passed on.
        NetUtils.getInstance().postHeader(url, clazz, headers, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void postJsonHeader(String url, Class clazz, String json, Map<String, String> headers, ModelCallback callback) {
        // Combines a JSON string body with headers; both go to NetUtils as given, with no parsing
        // or validation at this layer.
        NetUtils.getInstance().postJsonHeader(url, clazz, json, headers, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void postFileHeader(String url, Class clazz, String path, Map<String, String> headers, ModelCallback callback) {
        // path is a String passed on as given; this layer neither opens the file nor checks that
        // it exists.
        NetUtils.getInstance().postFileHeader(url, clazz, path, headers, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void postPartForm(String url, Class clazz, Map<String, RequestBody> parts, Map<String, String> headers, ModelCallback callback) {
        // The map of okhttp RequestBody parts is forwarded together with the headers;
        // MyPresenter.postPart is the shown caller.
        NetUtils.getInstance().postPartForm(url, clazz, parts, headers, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void putJson(String url, Class clazz, String json, ModelCallback callback) {
        // The only PUT method in the class. Its JSON string comes from MyPresenter.putJson, which
        // serializes a map first.
        NetUtils.getInstance().putJson(url, clazz, json, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }

    @Override
    public void delete(String url, Class clazz, Map<String, Object> parameters, ModelCallback callback) {
        // Delete takes Object-valued parameters and relays its three events exactly as getQuery
        // does.
        NetUtils.getInstance().delete(url, clazz, parameters, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object result) {
                callback.modelSuccess(result);
            }

            @Override
            public void netError(Throwable e) {
                callback.modelError(e);
            }

            @Override
            public void netDisposable(Disposable disposable) {
                callback.modelDisposable(disposable);
            }
        });
    }
}
