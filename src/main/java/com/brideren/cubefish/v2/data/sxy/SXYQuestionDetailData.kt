/*
 * Holds a question-detail payload mapped by Gson through the @SerializedName keys: a list of
 * answer records, a list of file records and one question record, each made Parcelable so it can
 * be passed through Android Parcels. Every class pairs a constructor that reads a Parcel with a
 * writeToParcel that writes the same fields in the same order. Because the constructors read by
 * position, not by name, the two sides must always change together. The outer class hands its
 * lists and its question to the nested classes' CREATORs and writers.
 */
package com.brideren.cubefish.v2.data.sxy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SXYQuestionDetailData(
    @SerializedName("answerList")
    var answerList: List<QuestionMessageBean>,
    @SerializedName("files")
    var files: List<ImageFileBean>,
    @SerializedName("question")
    var question: QuestionInfoBean
) : Parcelable {
    /**
     * Reads back in the order writeToParcel wrote: answers, files, question. Each !! turns a null
     * read into a NullPointerException here instead of leaving a null in a non-null property.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(QuestionMessageBean.CREATOR)!!,
        source.createTypedArrayList(ImageFileBean.CREATOR)!!,
        source.readParcelable<QuestionInfoBean>(QuestionInfoBean::class.java.classLoader)!!
    )

    /**
     * Zero declares that no file descriptors are among the parcelled contents, which holds for
     * every class here.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(answerList)
        dest.writeTypedList(files)
        // writeParcelable also records the class name, which readParcelable in the constructor
        // resolves with QuestionInfoBean's class loader to find its CREATOR.
        dest.writeParcelable(question, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SXYQuestionDetailData> = object : Parcelable.Creator<SXYQuestionDetailData> {
            override fun createFromParcel(source: Parcel): SXYQuestionDetailData = SXYQuestionDetailData(source)
            // Used when the framework unparcels arrays of this type; the slots start null and are
            // filled afterwards.
            override fun newArray(size: Int): Array<SXYQuestionDetailData?> = arrayOfNulls(size)
        }
    }

    data class QuestionMessageBean(
        @SerializedName("answer_type")
        var answerType: String,
        @SerializedName("answer_status")
        var answerStatus: String,
        @SerializedName("create_date")
        var createDate: String,
        @SerializedName("expertanswer_info")
        var expertAnswerInfo: String,
        @SerializedName("photo")
        var photo: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("expertanswer_id")
        var expertAnswerId: String,
        @SerializedName("real_name")
        var realName: String,
        @SerializedName("user_photo")
        var userPhoto: String

    ):Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionMessageBean> = object : Parcelable.Creator<QuestionMessageBean> {
                override fun createFromParcel(source: Parcel): QuestionMessageBean = QuestionMessageBean(source)
                override fun newArray(size: Int): Array<QuestionMessageBean?> = arrayOfNulls(size)
            }
        }

        /**
         * Nine strings are read in exactly the order writeToParcel writes them, answerType first
         * and userPhoto last. A field added, removed or moved must change at the same position on
         * both sides, or every later value shifts into the wrong property.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun describeContents() = 0

        /**
         * Using with(dest) lets each write call target the Parcel directly; the block's last call
         * returns Unit, so the override's return type still matches.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(answerType)
            writeString(answerStatus)
            writeString(createDate)
            writeString(expertAnswerInfo)
            writeString(photo)
            writeString(name)
            writeString(expertAnswerId)
            writeString(realName)
            writeString(userPhoto)
        }
    }

    data class ImageFileBean(
        @SerializedName("file_path")
        var filePath: String,
        @SerializedName("project_id")
        var projectId: Int,
        @SerializedName("file_name")
        var fileName: String,
        @SerializedName("file_type")
        var fileType: Int
    ):Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageFileBean> = object : Parcelable.Creator<ImageFileBean> {
                override fun createFromParcel(source: Parcel): ImageFileBean = ImageFileBean(source)
                override fun newArray(size: Int): Array<ImageFileBean?> = arrayOfNulls(size)
            }
        }

        /**
         * The order alternates string, int, string, int. A mismatch with writeToParcel would read
         * an int slot as a string or the reverse and garble the rest of the record.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readInt()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(filePath)
            writeInt(projectId)
            writeString(fileName)
            writeInt(fileType)
        }
    }

    data class QuestionInfoBean(
        @SerializedName("expertquestion_title")
        var expertQuestionTitle: String,
        @SerializedName("phone")
        var phone: String,
        @SerializedName("create_date")
        var createDate: String,
        @SerializedName("status")
        var status: String,
        @SerializedName("real_name")
        var realName: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("expertquestion_info")
        var expertQuestionInfo: String,
        @SerializedName("expertquestion_id")
        var expertQuestionId: Int
    ):Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionInfoBean> = object : Parcelable.Creator<QuestionInfoBean> {
                override fun createFromParcel(source: Parcel): QuestionInfoBean = QuestionInfoBean(source)
                override fun newArray(size: Int): Array<QuestionInfoBean?> = arrayOfNulls(size)
            }
        }

        /**
         * Seven strings come first, then the int id last, mirroring writeToParcel below.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt()
        )

        override fun describeContents() = 0

        /**
         * expertQuestionId goes last as an int, matching the final readInt in the constructor; any
         * new field must be placed at the same position in both places.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(expertQuestionTitle)
            writeString(phone)
            writeString(createDate)
            writeString(status)
            writeString(realName)
            writeString(name)
            writeString(expertQuestionInfo)
            writeInt(expertQuestionId)
        }
    }
}
