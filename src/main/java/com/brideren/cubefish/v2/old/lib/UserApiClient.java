/*
 * Wraps UserService endpoints in static helpers that each return an RxJava Observable, ready to
 * subscribe to. Every helper follows the same path. It asks RetrofitClient.INSTANCE for a
 * UserService implementation and calls the matching endpoint with its arguments unchanged. It then
 * applies a SchedulerTransformer through compose and flatMaps each raw Response through a
 * MainCodec. The helpers keep no state of their own and need no call order. A Retrofit Observable
 * is cold, so the HTTP request goes out only when the returned Observable is subscribed, and again
 * on each further subscription.
 */
package com.brideren.cubefish.v2.old.lib;

import com.brideren.cubefish.v2.config.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

/**
 * Holds only static methods. Each returns a raw Observable, so a subscriber gets whatever
 * MainCodec emits typed as Object and must cast it.
 */
public class UserApiClient {
    /**
     * Sends file as the only part of a multipart POST. The part's name, filename and content type
     * are whatever its builder set; nothing here changes them.
     */
    public static Observable uploadImage(@Part RequestBody description, MultipartBody.Part file){
        // compose comes before flatMap, so the transformer wraps the raw Retrofit call and
        // MainCodec sees each Response<ResponseBody> after that. Every helper below ends with
        // these same two steps in this order.
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .uploadImage(file)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * Arguments are passed by position to UserService.commitBJBProject, so this parameter list
     * must stay in the same order as that signature. Swapping two adjacent String parameters would
     * still compile but would send each value under the other's form key.
     */
    public static Observable commitBJBProject(String userId, String name, String desc, String picturesPathArray,
                                              String area_id, String street, String unit, String position, String update_area, String remove_area
                                              , String main_part, String update_type, String curr_fuction, String reform_direct, String remove_ratio){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .commitBJBProject(userId, name, desc, picturesPathArray, area_id, street, unit,
                        position,update_area,remove_area,main_part,update_type,curr_fuction,reform_direct,remove_ratio)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * Both values become path segments, so neither may be null. A null path value makes Retrofit
     * fail the request with an IllegalArgumentException instead of sending it.
     */
    public static Observable getCategories(String type,String hasArticles){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .getCategories(type,hasArticles)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }


    /**
     * Reads one project by id from the baojianAuditProgram path, which is separate from the path
     * that commitBJBProject posts to.
     */
    public static Observable baojianbaoProgram(String id){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .baojianbaoProgram(id)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * UserService binds path values by name, not by position. The call
     * getArticlesDetails("u7","a42") therefore requests article/a42/u7, with the article id first.
     */
    public static Observable getArticlesDetails(String userId, String article_id){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .getArticlesDetails(userId,article_id)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    /**
     * cosPath fills a single path segment. Retrofit percent-encodes path values by default, so a
     * '/' inside cosPath becomes %2F rather than adding segments.
     */
    public static Observable getCosPath(String cosPath){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .getCosPath(cosPath)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * id and stage fill the GET path. baojianStage below uses the same resource name but sends its
     * values as a POST form.
     */
    public static Observable getBJBStatusList(String id, String stage){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .getBJBStatusList(id,stage)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * sectionArray travels as one form string, so any list it stands for must already be packed
     * into that string by the caller.
     */
    public static Observable baojianStage(String baojianId, String stage, String sectionArray){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .baojianStage(baojianId,stage,sectionArray)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    public static Observable nextStage(String baojianId, String status){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .nextStage(baojianId,status)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * userId and type fill the unread path in that order. updatePojUnread sends the same pair as
     * form fields to a separate read endpoint.
     */
    public static Observable getPojUnread(String userId, String type){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .getPojUnread(userId,type)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    public static Observable getQuestionunRead(String userId){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .getQuestionunRead(userId)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * userId is sent under the form key id, the name UserService gives that field, not under
     * userId.
     */
    public static Observable updatePojUnread(String userId, String type){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .updatePojUnread(userId,type)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * keywords becomes one path segment, so spaces and reserved characters in it are
     * percent-encoded rather than breaking the URL.
     */
    public static Observable searchArticles(String keywords){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .searchArticles(keywords)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * articleCollect and articleCollectCancling post the same two form fields, userId and
     * articleId, to separate endpoints.
     */
    public static Observable articleCollect(String userId, String articleId){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .articleCollect(userId,articleId)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    public static Observable articleCollectCancling(String userId, String articleId){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .articleCollectCancling(userId,articleId)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * limit and offset are strings placed into the path as given. For example,
     * experts("1","10","20") requests experts/1/10/20; nothing on the client checks that they are
     * numbers.
     */
    public static Observable experts(String type,String limit,String offset){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .experts(type,limit,offset)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * Fills four path segments in the order userId, status, limit, offset. Each must be non-null
     * or the request fails before it is sent.
     */
    public static Observable getQuestions(String userId , String status, String limit, String offset){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .getQuestions(userId,status,limit,offset)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * picturesPathArray is one form string here, as it is in commitBJBProject and expertApply, not
     * a list.
     */
    public static Observable question(String userId,String expertId,String questionName,String picturesPathArray,String title){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .question(userId,expertId,questionName,picturesPathArray,title)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    public static Observable getQuestionDetails(String id,String limit,String offset){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .getQuestionDetails(id,limit,offset)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    /**
     * Delegates to UserService.collectarticles; the helper's name differs from the interface
     * method it calls.
     */
    public static Observable getCollectarticles(String user_id,String limit,String offset){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .collectarticles(user_id,limit,offset)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    public static Observable articlessuggest(String type,String limit,String offset){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .articlessuggest(type,limit,offset)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    public static Observable aboutus(){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .aboutus()
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    /**
     * content is form-encoded, so newlines and symbols in it are sent as percent-escapes and
     * arrive intact.
     */
    public static Observable feedback(String user_id,String content){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .feedback(user_id,content)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * Takes the same argument as getCosPath but calls a different endpoint under the sign2 path.
     */
    public static Observable sign(String cosPath){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .sign(cosPath)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * tips puts section_id before area_id, while docs below takes area_id first. Each helper's
     * parameter order follows the segment order of its own path.
     */
    public static Observable tips(String section_id,String area_id){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .tips(section_id,area_id)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    public static Observable docs(String area_id,String section_id){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .docs(area_id,section_id)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * Sent as a PUT form with three fields, rather than a POST like most writes in this class.
     */
    public static Observable device(String userId,String deviceType,String deviceToken){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .device(userId,deviceType,deviceToken)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    /**
     * Forwards offset and limit in the same swapped order that UserService declares. Retrofit
     * binds by name, so each value still lands in its named path slot.
     */
    public static Observable knowleddocs(String cate_id,String offset,String limit){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .knowleddocs(cate_id,offset,limit)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    /**
     * Uses the same offset-then-limit argument order as knowleddocs. name is percent-encoded into
     * its single path segment.
     */
    public static Observable knowleddocsname(String name,String offset,String limit){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .knowleddocsname(name,offset,limit)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    public static Observable praise(String praiser_id,String acceptor_id){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .praise(praiser_id,acceptor_id)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * This six-argument overload posts an application form. expertApply(String) further down is a
     * different call: a GET for one user id on the same resource name.
     */
    public static Observable expertApply(String name,String description,String phone,String user_id,String avatar,String picturesPathArray){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .expertApply(name,description,phone,user_id,avatar,picturesPathArray)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    /**
     * userId fills the user path segment. A null id fails the request rather than sending a
     * request to the bare user path.
     */
    public static Observable userInfo(String userId){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .userInfo(userId)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * answer and endQuestion both identify the question through the form key question_id.
     */
    public static Observable answer(String userId,String question_id,String description){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .answer(userId,question_id,description)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    public static Observable endQuestion(String expertId,String question_id){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .endQuestion(expertId,question_id)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }


    /**
     * Paged like experts: limit and then offset as path segments.
     */
    public static Observable integralList(String userId,String limit,String offset){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .integralList(userId,limit,offset)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * integral and chargeId are sent as strings. The amount is neither parsed nor range-checked
     * here.
     */
    public static Observable integralAdding(String userId,String integral,String chargeId){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .integralAdding(userId,integral,chargeId)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    /**
     * amount and channel are forwarded as form strings with no check on the client.
     */
    public static Observable orders(String user_id,String amount,String channel){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .orders(user_id,amount,channel)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * This single-argument overload resolves to the GET variant of UserService.expertApply, not to
     * the six-field POST.
     */
    public static Observable expertApply(String userId){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .expertApply(userId)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    public static Observable knowledgecates(){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .knowledgecates()
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    /**
     * Takes no input. Each subscription requests the version endpoint again.
     */
    public static Observable version(){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .version()
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
    /**
     * Java overload resolution picks the four-argument PUT form of UserService.phone here, not the
     * one-argument GET.
     */
    public static Observable phone(String password,String userId, String verifyCode, String phone){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .phone(password,userId,verifyCode,phone)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }

    /**
     * Sends a PUT form of six fields. price and work_time go as strings with no check here.
     */
    public static Observable expert(String id, String name, String description, String work_time, String phone, String price){
        return RetrofitClient.INSTANCE
                .create(UserService.class)
                .expert(id, name,description,work_time,phone,price)
                .compose(new SchedulerTransformer())
                .flatMap(new MainCodec());
    }
}
