/*
 * Sits between a screen and ModelImpl. Each request method optionally builds and shows a loading
 * dialog, then starts the matching model call. It passes the outcome to the view as success(url,
 * data) or error(url, message) and closes the dialog. One dialog field and one isShow flag are
 * shared by every request this presenter starts. The most recent request therefore decides whether
 * later dismiss calls act. Screens can also drive the dialog directly through the public show and
 * dismiss methods.
 */
package com.pelrezo.bluetribe.http.presenter;

import android.content.Context;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.http.callback.CallBack;
import com.pelrezo.bluetribe.http.model.ModelImpl;
import com.pelrezo.bluetribe.http.view.ViewI;
import com.pelrezo.bluetribe.util.LoadingDialog;

import java.util.List;
import java.util.Map;

/**
 * Title  用户请求网络接口
 */
public class PresenterImpl implements Presenter {
    /**
     * The screen that receives results. It becomes null after setDestory, and every callback
     * checks for that before calling it.
     */
    private ViewI viewI;
    /**
     * Created once in the constructor and reused for every request.
     */
    private ModelImpl model;
    /**
     * The single dialog this presenter controls. Each init method replaces it, so only the newest
     * one is reachable from here.
     */
    LoadingDialog loadingDailog;
    private Context mContext;
    /**
     * Gates showing and dismissing. setIsShow sets it, and every request method overwrites it with
     * that request's own isShow argument. It is a boxed Boolean, so each if unboxes it.
     */
    private Boolean isShow=true;
    public PresenterImpl(ViewI viewI, Context mContext) {
        this.viewI = viewI;
        this.mContext=mContext;
        model=new ModelImpl();
    }
    private void initSpotsDialog() {
        // Each call builds a new dialog in place of the held one, so a dialog still showing from
        // an earlier request is closed first; it could no longer be dismissed through this presenter.
        dismissDialogOnly();
        // The general request dialog: it can be cancelled by the user, and nothing here ties that
        // cancel to the request, which keeps running.
        loadingDailog = new LoadingDialog.Builder(mContext)
                .setCancelable(true)// 点击空白处是否可以取消
                .setShowMessage(true)
                .setMessage(R.string.upload_in2)//loading内容
                .setCancelOutside(true)
                .create();
        loadingDailog.getWindow().setDimAmount(0);//背景透明
    }
    /**
     * The file-upload variant, built with both cancel options off, with the upload_in message.
     */
    private void initFileSpotsDialog() {
        dismissDialogOnly();
        loadingDailog = new LoadingDialog.Builder(mContext)
                .setShowMessage(true)
                .setMessage(R.string.upload_in)//loading内容
                .setCancelable(false)// 点击空白处是否可以取消
                .setCancelOutside(false)
                .create();
        loadingDailog.getWindow().setDimAmount(0);//背景透明
    }
    /**
     * The same settings as the file dialog, but showing the radio_in message.
     */
    private void initFileRadioSpotsDialog() {
        dismissDialogOnly();
        loadingDailog = new LoadingDialog.Builder(mContext)
                .setShowMessage(true)
                .setMessage(R.string.radio_in)//loading内容
                .setCancelable(false)// 点击空白处是否可以取消
                .setCancelOutside(false)
                .create();
        loadingDailog.getWindow().setDimAmount(0);//背景透明
    }
    /**
     * Always rebuilds the cancelable dialog before showing it, which first closes any dialog
     * already up.
     */
    public void showDialogDialog() {
        if(isShow) {
            initSpotsDialog();
            loadingDailog.show();//显示dailog
        }
    }
    /**
     * Reuses the held dialog whatever kind it is, and builds the cancelable one only when none
     * exists yet.
     */
    public void showDialogOnly() {
        if(isShow) {
            if (loadingDailog == null)
                initSpotsDialog();
            loadingDailog.show();//显示dailog
        }
    }

    /**
     * Both branches rebuild, so the file dialog always replaces whatever was held before it is
     * shown.
     */
    public void showFileDialogOnly() {
        if(isShow) {
            if (loadingDailog == null)
                initFileSpotsDialog();
            else
                initFileSpotsDialog();
            loadingDailog.show();//显示dailog
        }
    }

    /**
     * Like showFileDialogOnly, it always rebuilds, here with the radio_in dialog.
     */
    public void showFileRadioDialogOnly() {
        if(isShow) {
            if (loadingDailog == null)
                initFileRadioSpotsDialog();
            else
                initFileRadioSpotsDialog();
            loadingDailog.show();//显示dailog
        }
    }

    /**
     * Both branches run the same check, so the dialog closes regardless of isShow. The init
     * methods rely on this to close the old dialog before replacing it.
     */
    public void dismissDialogOnly() {
        if(isShow) {
            if (loadingDailog != null && loadingDailog.isShowing()) {
                loadingDailog.dismiss();
            }
        }else{
            if (loadingDailog != null && loadingDailog.isShowing()) {
                loadingDailog.dismiss();
            }
        }
    }
    /**
     * Needs an init method to have run first; while loadingDailog is still null, show throws a
     * NullPointerException.
     */
    public void showDialog() {
        if(isShow) {
            loadingDailog.show();//显示dailog
        }
    }

    /**
     * Lasts only until the next request method, which stores its own isShow argument over this
     * value.
     */
    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Acts only while isShow is true. When the latest request passed false, a dialog shown earlier
     * is left up.
     */
    public void dismissDialog() {
        if(isShow) {
            if (loadingDailog != null && loadingDailog.isShowing()) {
                loadingDailog.dismiss();
            }
        }
    }
    @Override
    public void onGetStartRequest(final String url,Class T,boolean isShow) {
        this.isShow=isShow;
        if(isShow){
            initSpotsDialog();
            showDialog();
        }
        model.onGetSetData(url,T, new CallBack() {
            @Override
            public void success(Object data) {
                // Passing url lets one view tell apart the answers to several requests that all
                // arrive through the same two methods.
                if(viewI!=null) viewI.success(url,data);
                dismissDialog();
            }
            @Override
            public void error(Object message) {
                if(viewI!=null) viewI.error(url,message);
                dismissDialog();
            }

            @Override
            public void disDialog() {
               dismissDialog();
            }

        });
    }
    @Override
    public void onPostStartRequest(final String url, Map<String, Object> map, Class T,boolean isShow) {
        this.isShow=isShow;
        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        // On failure, the view receives ModelImpl's raw response text as message, not a parsed
        // object.
        model.onPostSetData(url,map,T, new CallBack() {
            @Override
            public void success(Object data) {
                if(viewI!=null) viewI.success(url,data);
                dismissDialog();
            }
            @Override
            public void error(Object message) {
                if(viewI!=null) viewI.error(url,message);
                dismissDialog();
            }

            @Override
            public void disDialog() {
                dismissDialog();
            }
        });
    }

    @Override
    public void onPostQueryStartRequest(final String url, Map<String, Object> map, Class T, boolean isShow) {
        this.isShow=isShow;
        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        // Through callbackResult, a forced logout or a parse failure calls disDialog instead of
        // success or error, so the view is not called back at all.
        model.onPostQuerySetData(url,map,T, new CallBack() {
            @Override
            public void success(Object data) {
                if(viewI!=null) viewI.success(url,data);
                dismissDialog();
            }
            @Override
            public void error(Object message) {
                if(viewI!=null) viewI.error(url,message);
                dismissDialog();
            }
            @Override
            public void disDialog() {
                dismissDialog();
            }
        });
    }

    @Override
    public void onPostBodyStartRequest(final String url, Map<String, Object> map, Class T, boolean isShow) {
        this.isShow=isShow;
        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        model.onPostBodySetDate(url,map,T, new CallBack() {
            @Override
            public void success(Object data) {
                // Here the dialog closes before the view is notified, unlike most request methods.
                // A dialog the view shows through this presenter inside its handler therefore
                // stays up.
                dismissDialog();
                if(viewI!=null) viewI.success(url,data);
            }
            @Override
            public void error(Object message) {
                dismissDialog();
                if(viewI!=null) viewI.error(url,message);
            }

            @Override
            public void disDialog() {
                dismissDialog();
            }
        });
    }

    @Override
    public void onDeleteStartRequest(final String url, Class T,boolean isShow) {
        this.isShow=isShow;
        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        model.onDeleteSetData(url,T, new CallBack() {
            @Override
            public void success(Object data) {
                if(viewI!=null) viewI.success(url,data);
                dismissDialog();
            }
            @Override
            public void error(Object message) {
                if(viewI!=null) viewI.error(url,message);
                dismissDialog();
            }

            @Override
            public void disDialog() {
                dismissDialog();
            }

        });
    }


    @Override
    public void onPutStartRequest(final String url, Map<String, String> map, Class T, final boolean isShow) {
        this.isShow=isShow;

        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        // map here is String to String, while the other POST and PUT methods take Object values.
        model.onPutSetData(url,map,T, new CallBack() {
            @Override
            public void success(Object data) {
                if(viewI!=null) viewI.success(url,data);
                dismissDialog();
            }
            @Override
            public void error(Object message) {
                if(viewI!=null) viewI.error(url,message);
                dismissDialog();
            }

            @Override
            public void disDialog() {
                dismissDialog();
            }

        });
    }

    @Override
    public void onPutBodyStartRequest(final String url, Map<String, Object> map, Class T, boolean isShow) {
        this.isShow=isShow;
        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        model.onPutBodySetDate(url,map,T, new CallBack() {
            @Override
            public void success(Object data) {
                if(viewI!=null) viewI.success(url,data);
                dismissDialog();
            }
            @Override
            public void error(Object message) {
                if(viewI!=null) viewI.error(url,message);
                dismissDialog();
            }

            @Override
            public void disDialog() {
                dismissDialog();
            }

        });
    }

    @Override
    public void onImgListStartRequest(final String url,List<Object> list, Class T, boolean isShow) {
        this.isShow=isShow;
        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        // The list is forwarded unchanged and untyped to the model's image-list upload.
        model.onImgListSetDate(url, list,T, new CallBack() {
            @Override
            public void success(Object data) {
                if(viewI!=null) viewI.success(url, data);
                dismissDialog();
            }

            @Override
            public void error(Object message) {
                if(viewI!=null) viewI.error(url,message);
                dismissDialog();
            }

            @Override
            public void disDialog() {
                dismissDialog();
            }

        });
    }

    @Override
    public void onImgPathStartRequest(final String type, final String url,String path, Class T, boolean isShow) {
        this.isShow=isShow;

        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        model.onImgPathSetDate(type, url,path ,T, new CallBack() {
            @Override
            public void success(Object data) {
              // The dismiss comes first, as in the body POST, so a dialog the view opens in its
              // handler is not closed by this request.
              dismissDialog();
              if(viewI!=null) viewI.success(url,data);
            }
            @Override
            public void error(Object message) {
                // The error path keeps the usual order: the view is notified first, then the
                // dialog closes.
                if(viewI!=null) viewI.error(url, message);
                dismissDialog();
            }

            @Override
            public void disDialog() {
                dismissDialog();
            }

        });
    }
    @Override
    public void onIdInfoStartRequest(final String url, String name, Map map, Class T, boolean isShow) {
        this.isShow=isShow;
        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        model.onIdInfoSetDate(url, name, map,T, new CallBack() {
            @Override
            public void success(Object data) {
                if(viewI!=null) viewI.success(url, data);
                dismissDialog();
            }
            @Override
            public void error(Object message) {
                if(viewI!=null) viewI.error(url,message);
                dismissDialog();
            }

            @Override
            public void disDialog() {
                dismissDialog();
            }

        });
    }
    @Override
    public void onAssetsWalletStartRequest(final String url, String address, Map map, Class T, boolean isShow) {
        this.isShow=isShow;
        if(isShow) {
            initSpotsDialog();
            showDialog();
        }
        // address goes to the model in the position ModelImpl calls name and Presenter calls key;
        // it is passed on unchanged.
        model.onAssetsWalletSetDate(url, address,map ,T, new CallBack() {
            @Override
            public void success(Object data) {
                if(viewI!=null) viewI.success(url, data);
                dismissDialog();
            }
            @Override
            public void error(Object message) {
                if(viewI!=null) viewI.error(url,message);
                dismissDialog();
            }

            @Override
            public void disDialog() {
                dismissDialog();
            }

        });
    }

    /**
     * A request still in flight then reaches no view: its callbacks skip a null viewI.
     */
    @Override
    public void setDestory() {
        // With model null, any request method called afterwards throws a NullPointerException at
        // its model call, so the presenter cannot be reused.
        if(model!=null){
            model=null;
        }
        if(viewI!=null){
            viewI =null;
        }
    }

}
