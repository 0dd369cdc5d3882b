/*
 * Turns each request into a RetrofitManager call and adapts that call's string listener to a
 * CallBack. On success, most methods parse the JSON text with Gson into the caller's class and
 * pass it to success. On failure, the raw text goes to error without parsing. The query and body
 * POST methods instead send the text through callbackResult, which checks the response's envelope
 * code first. That check can end the session instead of delivering data. The class also carries
 * two helpers that use the application context: one writes a preference value and one starts an
 * activity.
 */
package com.pelrezo.bluetribe.http.model;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.GeneralEntity;
import com.pelrezo.bluetribe.http.callback.CallBack;
import com.pelrezo.bluetribe.http.retrofit.RetrofitManager;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.util.AppManager;
import com.pelrezo.bluetribe.util.LogUtil;
import com.pelrezo.bluetribe.util.ToastUtil;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the raw Model type, so maps and lists arrive untyped and every parsed result is
 * passed on as Object.
 */
public class ModelImpl implements Model {

    @Override
    public void onGetSetData(String url, Class T, final CallBack callBack) {
        RetrofitManager.getInstence().get(url, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                // A new Gson parses each response. On malformed JSON, fromJson throws here and the
                // exception propagates out of onSuccess. Only the callbackResult path catches
                // parse failures.
                callBack.success(new Gson().fromJson(json, T));
            }

            @Override
            public void onFail(String json) {
                // The failure text reaches error exactly as received, so callers get a String
                // there, not an instance of T.
                callBack.error(json);
            }
        });
    }
    @Override
    public void onPostSetData(String url, Map map, Class T, final CallBack callBack) {
        RetrofitManager.getInstence().post(url,map, new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                callBack.success(new Gson().fromJson(json, T));
            }
            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }

    @Override
    public void onPostQuerySetData(String url, Map map, Class T, final CallBack callBack) {
        RetrofitManager.getInstence().postquery(url, map,new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                // Unlike plain POST, the response goes through callbackResult, which screens the
                // envelope code before parsing into T.
                callbackResult(json,T,callBack);
            }
            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }

    @Override
    public void onPostBodySetDate(String url,Map map, Class T, final CallBack callBack) {
        RetrofitManager.getInstence().postbody(url, map,new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
              // The same envelope check as the query POST. This variant differs only in which
              // RetrofitManager method sends the map.
              callbackResult(json,T,callBack);
            }

            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }

    @Override
    public void onPutSetData(String url,  Map map, Class T, final CallBack callBack) {
        // Model declares PUT maps as String to String, but this raw override accepts any Map and
        // forwards it unchanged.
        RetrofitManager.getInstence().put(url,map,new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                callBack.success(new Gson().fromJson(json, T));
            }
            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }

    @Override
    public void onPutBodySetDate(String url, Map map, Class T, final CallBack callBack) {
        RetrofitManager.getInstence().putbody(url,map,new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                callBack.success(new Gson().fromJson(json, T));
            }
            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }

    @Override
    public void onDeleteSetData(String url, Class T, final CallBack callBack) {
        // DELETE takes no map, so anything the server needs must already be encoded in url.
        RetrofitManager.getInstence().delete(url , new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                callBack.success(new Gson().fromJson(json, T));
            }
            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }

    @Override
    public void onImgPathSetDate(String type, String url,String path, Class T, final CallBack callBack) {
        // type and path go to RetrofitManager.imagePath unchanged; what they select is decided
        // there.
        RetrofitManager.getInstence().imagePath(type, url, path,new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                callBack.success(new Gson().fromJson(json, T));
            }
            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }

    @Override
    public void onAssetsWalletSetDate(String url, String name, Map map, Class T, final CallBack callBack) {
        // The value Model calls address arrives here as name and is passed straight to
        // assetsWallet together with map.
        RetrofitManager.getInstence().assetsWallet(url, name,map,new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                callBack.success(new Gson().fromJson(json, T));
            }
            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }
    @Override
    public void onImgListSetDate(String url, List list, Class T, final CallBack callBack) {
        // The untyped list is forwarded as is to imageList; its element type is whatever the
        // caller put in.
        RetrofitManager.getInstence().imageList(url,list,new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                callBack.success(new Gson().fromJson(json, T));
            }
            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }

    @Override
    public void onIdInfoSetDate(String url, String name, Map map, Class T, final CallBack callBack) {
        // name and map go to idInfo unchanged, and the result is parsed like the other direct
        // methods.
        RetrofitManager.getInstence().idInfo(url, name,map,new RetrofitManager.HttpListener() {
            @Override
            public void onSuccess(String json) {
                callBack.success(new Gson().fromJson(json, T));
            }
            @Override
            public void onFail(String json) {
                callBack.error(json);
            }
        });
    }


    /**
     * sharedPreferences编辑
     * @param key 唯一标识
     * @param val 存入数据
     */
    public void insertVal(String key, String val) {
        // The value is written to the private preference file sp_ttit, so readers must open that
        // same file name to see it.
        SharedPreferences sp = MyApp.getContext().getSharedPreferences("sp_ttit", android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, val);
        // commit finishes the write before returning, unlike apply, so the value is stored when
        // insertVal returns normally.
        editor.commit();
    }

    /**
     * Starts cls from the application-wide context with exactly the flags given.
     */
    public void navigateToWithFlag(Class<?> cls, int flag) {
        Intent intent = new Intent(MyApp.getContext(), cls);
        // setFlags replaces the intent's flags instead of adding to them, so flag must contain
        // every flag this start needs.
        intent.setFlags(flag);
        MyApp.getContext().startActivity(intent);
    }
    /**
     * Envelope check used by the query and body POST paths. The response is parsed twice: first as
     * GeneralEntity to read its code, then as clss for success when the code is not 66666. For
     * code 66666, the method shows the server message, clears the stored user info, opens
     * LoginActivity, posts errorCodeLogout and only closes the dialog. In that case neither
     * success nor error reaches the view. Example: a body with code 66666 and msg "x" toasts "x"
     * and leaves the view without a callback.
     */
    public void callbackResult(String json, Class clss, final CallBack callBack){
        LogUtil.e("datajson",json+"-------"+clss);
        try {
            GeneralEntity generalEntity= new Gson().fromJson(json, GeneralEntity.class);
            if(generalEntity.getCode()==66666){
                ToastUtil.showLong(generalEntity.getMsg());
                //退出登录
                InfoSava.getInstance().setUserInfo(null);
                AppManager.getAppManager().startActivity(LoginActivity.class);
                // Subscribers match on the errorCodeLogout text to react to the forced logout, so
                // the string must stay identical on both sides.
                EventBus.getDefault().post(new EventBusMsg("errorCodeLogout"));
                callBack.disDialog();
            }else{
                callBack.success(new Gson().fromJson(json, clss));
            }
        }catch (Exception e){
            // Any exception, whether from either parse or from the logout steps, ends here with
            // only disDialog and no error callback. For example, an empty response makes fromJson
            // return null, so getCode throws and lands here.
            callBack.disDialog();
        }

    }
}
