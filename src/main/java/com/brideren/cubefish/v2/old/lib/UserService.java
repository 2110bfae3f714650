/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method's annotations fix the verb and
 * an absolute URL, and its parameters fill path segments, form fields or one multipart part.
 * Because every URL is absolute, it replaces the base URL of whichever Retrofit instance builds
 * this interface. Every method returns Observable<Response<ResponseBody>>, so each emitted item
 * carries the status, the headers and the undecoded body, and all parsing happens downstream, for
 * example in UserApiClient's flatMap step.
 */
package com.brideren.cubefish.v2.old.lib;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Observable is not a built-in Retrofit return type, so the Retrofit instance that creates this
 * interface must have an RxJava 2 call adapter registered.
 */
public interface UserService {

    /**
     * phone fills the only path segment, so it must not be null.
     */
    @GET("https://app.server.example:8830/verify-code/{phone}")
    Observable<Response<ResponseBody>> verifyCode(@Path("phone") String phone);

    @FormUrlEncoded
    @PUT("https://app.server.example:8830/auth")
    Observable<Response<ResponseBody>> login(@Field("username") String username, @Field("password") String password);

    /**
     * Takes no parameters, so this DELETE is identified only by its URL and whatever headers the
     * client adds.
     */
    @DELETE("https://app.server.example:8830/auth")
    Observable<Response<ResponseBody>> logout();

    /**
     * Sends the same username and password fields as login, plus verifyCode and nickname.
     */
    @FormUrlEncoded
    @POST("https://app.server.example:8830/user")
    Observable<Response<ResponseBody>> register(@Field("username") String username, @Field("password") String password, @Field("verifyCode") String verifyCode, @Field("nickname") String nickname);

    @FormUrlEncoded
    @PUT("https://app.server.example:8830/user")
    Observable<Response<ResponseBody>> editUser(@Field("nickname") String nickname, @Field("company") String company, @Field("position") String position, @Field("avatar") String avatar);

    @FormUrlEncoded
    @PUT("https://app.server.example:8830/password")
    Observable<Response<ResponseBody>> findPassword(@Field("username") String username, @Field("password") String password, @Field("verifyCode") String verifyCode);

    @Multipart
    @POST("https://app.server.example:8830/file")
    Observable<Response<ResponseBody>> uploadImage(@Part MultipartBody.Part file);

    /**
     * Paging values are strings that are percent-encoded and inserted as path segments.
     */
    @GET("https://app.server.example:8830/articles/{category_id}/{limit}/{offset}")
    Observable<Response<ResponseBody>> getArticles(@Path("category_id") String category_id, @Path("limit") String limit, @Path("offset") String offset);

    @GET("https://app.server.example:8830/bannerarticles/{type}/{limit}")
    Observable<Response<ResponseBody>> findBanner(@Path("type") String type, @Path("limit") String limit);

    /**
     * hasArticles is a path string, not a boolean; its text is whatever the caller passes.
     */
    @GET("https://app.server.example:8830/categories/{type}/{hasArticles}")
    Observable<Response<ResponseBody>> getCategories(@Path("type") String type, @Path("hasArticles") String hasArticles);

    @GET("https://app.server.example:8830/article/{article_id}/{user_id}")
    Observable<Response<ResponseBody>> getArticlesDetails(@Path("user_id") String user_id,@Path("article_id") String article_id);

    @GET("https://app.server.example:8830/newarticles/{type}/{limit}/{offset}")
    Observable<Response<ResponseBody>> newarticles(@Path("type") String type, @Path("limit") String limit, @Path("offset") String offset);

    /**
     * There are two overloads named phone: this GET takes only the number as a path segment, while
     * the next one sends a four-field PUT form. Java picks between them by argument count.
     */
    @GET("https://app.server.example:8830/phone/{phone}")
    Observable<Response<ResponseBody>> phone(@Path("phone") String phone);

    @PUT("https://app.server.example:8830/phone")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> phone(@Field("password") String password, @Field("userId") String userId, @Field("verifyCode") String verifyCode, @Field("phone") String phone);

    @GET("https://app.server.example:8830/version")
    Observable<Response<ResponseBody>> version();

    /**
     * expertApply is overloaded the same way: a GET by userId here, and a six-field form POST
     * below.
     */
    @GET("https://app.server.example:8830/expertApply/{userId}")
    Observable<Response<ResponseBody>> expertApply(@Path("userId") String userId);

    @FormUrlEncoded
    @POST("https://app.server.example:8830/expertApply")
    Observable<Response<ResponseBody>> expertApply(@Field("name") String name, @Field("description") String description, @Field("phone") String phone, @Field("user_id") String user_id, @Field("avatar") String avatar, @Field("picturesPathArray") String pic);

    @GET("https://app.server.example:8830/knowledgecates")
    Observable<Response<ResponseBody>> knowledgecates();

    @FormUrlEncoded
    @POST("https://app.server.example:8830/praise")
    Observable<Response<ResponseBody>> praise(@Field("praiser_id") String praiser_id, @Field("acceptor_id") String acceptor_id);

    /**
     * The Java parameters come as offset then limit, while the URL orders limit then offset.
     * Retrofit fills by name, so knowleddocs("3","0","20") builds knowledgedocs/3/20/0.
     */
    @GET("https://app.server.example:8830/knowledgedocs/{cate_id}/{limit}/{offset}")
    Observable<Response<ResponseBody>> knowleddocs(@Path("cate_id") String cate_id, @Path("offset") String offset, @Path("limit") String limit);

    /**
     * Uses the same swapped order as knowleddocs. name fills one segment, so a '/' within it is
     * escaped rather than splitting the path.
     */
    @GET("https://app.server.example:8830/knowledgedocsname/{name}/{limit}/{offset}")
    Observable<Response<ResponseBody>> knowleddocsname(@Path("name") String name, @Path("offset") String offset, @Path("limit") String limit);

    @FormUrlEncoded
    @PUT("https://app.server.example:8830/user/device")
    Observable<Response<ResponseBody>> device(@Field("userId") String userId, @Field("deviceType") String deviceType, @Field("deviceToken") String deviceToken);

    /**
     * docs and tips take the same two ids, but their URLs place them in opposite order.
     */
    @GET("https://app.server.example:8830/docs/{area_id}/{section_id}")
    Observable<Response<ResponseBody>> docs(@Path("area_id") String area_id, @Path("section_id") String section_id);

    @GET("https://app.server.example:8830/tips/{section_id}/{area_id}")
    Observable<Response<ResponseBody>> tips(@Path("section_id") String section_id, @Path("area_id") String area_id);

    /**
     * Both this method and getCosPath below take cosPath as one encoded segment, but they call
     * different endpoints, sign2 and sign.
     */
    @GET("https://app.server.example:8830/sign2/{cosPath}")
    Observable<Response<ResponseBody>> sign(@Path("cosPath") String cosPath);

    @GET("https://app.server.example:8830/yanpanProgram/{id}")
    Observable<Response<ResponseBody>> yanpanProgram(@Path("id") String id);

    /**
     * Posts six form fields to the same URL that yanpanProgram above reads by id.
     */
    @FormUrlEncoded
    @POST("https://app.server.example:8830/yanpanProgram")
    Observable<Response<ResponseBody>> commitYPBProject(@Field("userId") String userId, @Field("name") String name,
                                                        @Field("desc") String desc, @Field("area_id") String area_id,
                                                        @Field("street") String street, @Field("picturesPathArray") String picturesPathArray);


    @GET("https://app.server.example:8830/baojianAuditProgram/{id}")
    Observable<Response<ResponseBody>> baojianbaoProgram(@Path("id") String id);

    @FormUrlEncoded
    @POST("https://app.server.example:8830/baojianProgram")
    Observable<Response<ResponseBody>> commitBJBProject(@Field("userId") String userId, @Field("name") String name,
                                                        @Field("desc") String desc, @Field("picturesPathArray") String picturesPathArray,
                                                        @Field("area_id") String area_id, @Field("street") String street,
                                                        @Field("unit") String unit, @Field("position") String position,
                                                        @Field("update_area") String update_area, @Field("remove_area") String remove_area
                                                        ,@Field("main_part") String main_part, @Field("update_type") String update_type
                                                        ,@Field("curr_fuction") String curr_fuction, @Field("reform_direct") String reform_direct
                                                        ,@Field("remove_ratio") String remove_ratio);

    /**
     * All five path segments must be non-null for the request to be built.
     */
    @GET("https://app.server.example:8830/programList/{userId}/{type}/{status}/{limit}/{offset}")
    Observable<Response<ResponseBody>> programList(@Path("userId") String userId, @Path("type") String type, @Path("status") String status, @Path("limit") String limit, @Path("offset") String offset);

    /**
     * This GET carries id and stage in the path, while the baojianStage POST below sends
     * baojianId, stage and sectionArray as form fields.
     */
    @GET("https://app.server.example:8830/baojianStage/{id}/{stage}")
    Observable<Response<ResponseBody>> getBJBStatusList(@Path("id") String id, @Path("stage") String stage);


    @FormUrlEncoded
    @POST("https://app.server.example:8830/baojianStage")
    Observable<Response<ResponseBody>> baojianStage(@Field("baojianId") String baojianId, @Field("stage") String stage,
                                                    @Field("sectionArray") String sectionArray);

    @FormUrlEncoded
    @POST("https://app.server.example:8830/nextStage")
    Observable<Response<ResponseBody>> nextStage(@Field("baojianId") String baojianId, @Field("status") String status);

    @GET("https://app.server.example:8830/unread/{userId}/{type}")
    Observable<Response<ResponseBody>> getPojUnread(@Path("userId") String userId, @Path("type") String type);

    /**
     * The first form key is id; UserApiClient.updatePojUnread fills it with its userId argument.
     */
    @PUT("https://app.server.example:8830/read")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> updatePojUnread(@Field("id") String id,@Field("type") String type);
    @GET("https://app.server.example:8830/sign/{cosPath}")
    Observable<Response<ResponseBody>> getCosPath(@Path("cosPath") String cosPath);

    /**
     * keywords is a single percent-encoded path segment.
     */
    @GET("https://app.server.example:8830/searchArticles/{keywords}")
    Observable<Response<ResponseBody>> searchArticles(@Path("keywords") String keywords);

    @FormUrlEncoded
    @POST("https://app.server.example:8830/articleCollect")
    Observable<Response<ResponseBody>> articleCollect(@Field("userId") String userId,@Field("articleId") String articleId);


    @FormUrlEncoded
    @POST("https://app.server.example:8830/articleCollectCancling")
    Observable<Response<ResponseBody>> articleCollectCancling(@Field("userId") String userId,@Field("articleId") String articleId);

    @GET("https://app.server.example:8830/experts/{type}/{limit}/{offset}")
    Observable<Response<ResponseBody>> experts(@Path("type") String type, @Path("limit") String limit, @Path("offset") String offset);

    @GET("https://app.server.example:8830/questions/{userId}/{status}/{limit}/{offset}")
    Observable<Response<ResponseBody>> getQuestions(@Path("userId") String userId, @Path("status") String status, @Path("limit") String limit, @Path("offset") String offset);

    @FormUrlEncoded
    @POST("https://app.server.example:8830/question")
    Observable<Response<ResponseBody>> question(@Field("userId") String userId,@Field("expertId") String expertId,@Field("questionName") String questionName,@Field("picturesPathArray") String picturesPathArray,@Field("title") String title);

    @GET("https://app.server.example:8830/question/{id}/{limit}/{offset}")
    Observable<Response<ResponseBody>> getQuestionDetails(@Path("id") String id, @Path("limit") String limit, @Path("offset") String offset);

    @GET("https://app.server.example:8830/collectarticles/{user_id}/{limit}/{offset}")
    Observable<Response<ResponseBody>> collectarticles(@Path("user_id") String user_id, @Path("limit") String limit, @Path("offset") String offset);

    @GET("https://app.server.example:8830/articlessuggest/{type}/{limit}/{offset}")
    Observable<Response<ResponseBody>> articlessuggest(@Path("type") String type, @Path("limit") String limit, @Path("offset") String offset);

    @GET("https://app.server.example:8830/aboutus")
    Observable<Response<ResponseBody>> aboutus();

    @FormUrlEncoded
    @POST("https://app.server.example:8830/feedback")
    Observable<Response<ResponseBody>> feedback(@Field("user_id") String user_id,@Field("content") String content);

    @GET("https://app.server.example:8830/user/{userId}")
    Observable<Response<ResponseBody>> userInfo(@Path("userId") String userId);

    @FormUrlEncoded
    @POST("https://app.server.example:8830/answer")
    Observable<Response<ResponseBody>> answer(@Field("userId") String userId,@Field("question_id") String question_id,@Field("description") String description);

    @FormUrlEncoded
    @POST("https://app.server.example:8830/endQuestion")
    Observable<Response<ResponseBody>> endQuestion(@Field("expertId") String expertId,@Field("question_id") String question_id);

    @GET("https://app.server.example:8830/integralList/{userId}/{limit}/{offset}")
    Observable<Response<ResponseBody>> integralList(@Path("userId") String userId,@Path("limit") String limit, @Path("offset") String offset);

    @FormUrlEncoded
    @POST("https://app.server.example:8830/integralAdding")
    Observable<Response<ResponseBody>> integralAdding(@Field("userId") String userId,@Field("integral") String integral,@Field("chargeId") String chargeId);

    @FormUrlEncoded
    @POST("https://app.server.example:8830/orders")
    Observable<Response<ResponseBody>> orders(@Field("user_id") String user_id,@Field("amount") String amount,@Field("channel") String channel);

    /**
     * The only placeholder is named status; UserApiClient.getQuestionunRead fills it with its
     * userId argument.
     */
    @GET("https://app.server.example:8830/questionunread/{status}")
    Observable<Response<ResponseBody>> getQuestionunRead(@Path("status") String status);

    /**
     * Updates through a PUT form of six fields sent to the expert endpoint.
     */
    @PUT("https://app.server.example:8830/expert")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> expert(@Field("id") String id, @Field("name") String name, @Field("description") String description,@Field("work_time") String work_time,@Field("phone") String phone,@Field("price") String price);

}
