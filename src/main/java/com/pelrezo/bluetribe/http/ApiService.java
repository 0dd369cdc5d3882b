/*
 * Declares Retrofit calls that each take a full or relative URL per call through @Url and return
 * the raw ResponseBody as an RxJava Observable, leaving parsing to the caller. The methods differ
 * only in HTTP verb and where their arguments go: the request body, form fields, the query string
 * or multipart parts.
 */
package com.pelrezo.bluetribe.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<ResponseBody> get(@Url String url);


    /**
     * The map is serialized as the request body by whatever converter the Retrofit instance is
     * built with.
     */
    @POST
    Observable<ResponseBody> postbody(@Url String url, @Body Map<String, Object> map);

    /**
     * Each map entry becomes a form field, sent as application/x-www-form-urlencoded.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * The map goes into the query string, not the request body.
     */
    @PUT
    Observable<ResponseBody> put(@Url String url, @QueryMap Map<String, String> map);

    @DELETE
    Observable<ResponseBody> delete(@Url String url);

    @PUT
    Observable<ResponseBody> putbody(@Url String url, @Body Map<String, String> map);

    @POST
    Observable<ResponseBody> postquery(@Url String url, @QueryMap Map<String, Object> map);

    @POST
    Observable<ResponseBody> postmb(@Url String url,
                                    @Body MultipartBody requestBody);

    /**
     * Sends the multipart body and also appends params to the URL as query parameters.
     */
    @POST
    Observable<ResponseBody> postbq(@Url String url,
                                    @Body MultipartBody requestBody,
                                    @QueryMap Map<String, Object> params);

}
