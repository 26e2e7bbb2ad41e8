/*
 * Sits between a screen's IView and MyModel: each public method starts one request on the model
 * and gives it a callback that delivers success, error or the request's Disposable to the view.
 * The view is looked up through getView() from BaseMVPPresenter at the moment each event arrives,
 * not when the request starts, and an event is dropped whenever getView() returns null. Most
 * methods pass their arguments through unchanged; putJson turns its map into a JSON string first,
 * and postPart makes the part map itself.
 */
package com.drarorel.mvp;

import com.alibaba.fastjson2.JSON;
import com.drarorel.base.BaseMVPPresenter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The type argument fixes getView() to IContract.IView, which is why the callbacks can call
 * viewSuccess, viewError and viewDisposable directly.
 */
public class MyPresenter extends BaseMVPPresenter<IContract.IView> {
    /**
     * One MyModel is created with each presenter and never reassigned in this class; since MyModel
     * holds no state, every request from this presenter goes through that one instance.
     */
    MyModel model = new MyModel();

    @Override
    public void get(String url, Class clazz) {
        // The anonymous callback captures this presenter rather than the view, so the view is
        // fetched again each time an event fires.
        model.get(url, clazz, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                // A null view means the event is discarded: nothing is queued or retried for a
                // view that appears later.
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                // Errors follow the same rule; with no view, a failed request produces no visible
                // effect from this class.
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                // Giving the Disposable to the view lets the view dispose the request. If the view
                // is null at that moment, the Disposable is dropped, and this class keeps no copy
                // to dispose it later.
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void getQuery(String url, Class clazz, Map<String, Object> parameters) {
        // Object-valued query parameters go to the model untouched.
        model.getQuery(url, clazz, parameters, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void getQueryHeader(String url, Class clazz, Map<String, String> map, Map<String, String> headers) {
        // String-valued query map and headers, matching the parameter types of
        // IModel.getQueryHeader.
        model.getQueryHeader(url, clazz, map, headers, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void post(String url, Class clazz) {
        // Only url and clazz are passed, so the request carries no caller data beyond the address.
        model.post(url, clazz, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void postFormOld(String url, Class clazz, Map<String, Object> map) {
        // Calls model.postForm with the same arguments as postForm below, so the two methods send
        // the same request and reach the view in the same way.
        model.postForm(url, clazz, map, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }


            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void postForm(String url, Class clazz, Map<String, Object> map) {
        // The map goes to MyModel.postForm as given and is not serialized here, unlike putJson.
        model.postForm(url, clazz, map, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void postFormHeader(String url, Class clazz, Map<String, String> map, Map<String, String> headers) {
        // The form map and headers are forwarded as given, both String-valued.
        model.postFormHeader(url, clazz, map, headers, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void postJson(String url, Class clazz, String json) {
        // json must already be a JSON string; nothing here parses or validates it before it
        // reaches the model.
        model.postJson(url, clazz, json, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void putJson(String url, Class clazz, Map<String, Object> map) {
        // The map is serialized with fastjson2 before the call, because IModel.putJson only
        // accepts a string; for example, a map holding id mapped to 1 becomes the string {"id":1}.
        model.putJson(url, clazz, JSON.toJSONString(map), new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void postHeader(String url, Class clazz, Map<String, String> headers) {
        // Only url, clazz and headers go out; no body is built here.
        model.postHeader(url, clazz, headers, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void postJsonHeader(String url, Class clazz, String json, Map<String, String> headers) {
        // The JSON string and the headers are passed on together, with no change to either.
        model.postJsonHeader(url, clazz, json, headers, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void postFileHeader(String url, Class clazz, String path, Map<String, String> headers) {
        // The file path is passed on as a String; the presenter neither opens it nor checks it.
        model.postFileHeader(url, clazz, path, headers, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void postPart(String url, Class clazz, Map<String, String> headers) {
        Map<String, RequestBody> parts = new HashMap<>();
        // The part map is created afresh in each call, so nothing carries over between requests;
        // the headers are the only caller input sent with it.
        model.postPartForm(url, clazz, parts, headers, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void delete(String url, Class clazz, Map<String, Object> parameters) {
        // The delete parameters are passed through as in getQuery, and every event reaches the
        // view under the same null-view rule.
        model.delete(url, clazz, parameters, new IContract.IModel.ModelCallback() {
            @Override
            public void modelSuccess(Object result) {
                if (getView() != null) {
                    getView().viewSuccess(result);
                }
            }

            @Override
            public void modelError(Throwable e) {
                if (getView() != null) {
                    getView().viewError(e);
                }
            }

            @Override
            public void modelDisposable(Disposable disposable) {
                if (getView() != null) {
                    getView().viewDisposable(disposable);
                }
            }
        });
    }
}
