/*
 * Builds a BJBStatusModel from a response's data object. Gson reads the "baojian" member directly.
 * Each "sectionlist" element is read into a section, and that section's file list is then rebuilt
 * from the element's own "fileList" array. The finished model is emitted once, and null data emits
 * an error instead.
 */
package com.brideren.cubefish.v2.old.lib;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class BJBStatusCodec implements Function<BaseBean,Observable<BJBStatusModel>> {
    @Override
    public Observable<BJBStatusModel> apply(@NonNull BaseBean baseBean) throws Exception {
        JsonObject sObj = (JsonObject) baseBean.getData();
        if (sObj==null) return Observable.error(new Exception("服务器没有响应您的请求[1982]"));
        BJBStatusModel resultM = new BJBStatusModel();
        BJBStatusModel.BaojianBean sBj = new Gson().fromJson(sObj.get("baojian"), BJBStatusModel.BaojianBean.class);
        resultM.setBaojian(sBj);
        List<BJBStatusModel.SectionlistBean> sSl = new ArrayList<>();
        JsonArray sSlJa = sObj.getAsJsonArray("sectionlist");
        for (JsonElement je: sSlJa){
            BJBStatusModel.SectionlistBean sSlB = new Gson().fromJson(je, BJBStatusModel.SectionlistBean.class);
            // The same element is reread as an object so its nested array can be parsed item by
            // item.
            JsonObject sSlObj = je.getAsJsonObject();
            ArrayList<BJBStatusModel.SectionlistBean.FileListBean> fList= new ArrayList<>();
            JsonArray fLja = sSlObj.getAsJsonArray("fileList");
            for (JsonElement jf:fLja){
                BJBStatusModel.SectionlistBean.FileListBean f = new Gson().fromJson(jf, BJBStatusModel.SectionlistBean.FileListBean.class);
                fList.add(f);
            }
            // Replaces whatever file list Gson set on the section with the explicitly parsed one.
            sSlB.setFileList(fList);
            sSl.add(sSlB);
        }
        resultM.setSectionlist(sSl);
        return Observable.just(resultM);
    }
}
