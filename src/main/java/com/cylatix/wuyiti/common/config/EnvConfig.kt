/*
 * Holds one set of server addresses for the app, along with a name, a type tag and a mini program
 * type. The companion offers four preset environments, and environmentList returns them together
 * for selection. Instances travel between Android components as Parcelables. writeToParcel and the
 * private parcel constructor must keep the same field order, and both encode miniProgramType as a
 * presence flag followed by the value.
 */
package com.cylatix.wuyiti.common.config

import android.os.Parcel
import android.os.Parcelable
import android.webkit.URLUtil

class EnvConfig() :Parcelable{

	companion object {

		/**
		 * Presets are shared mutable objects, so setting a field on one changes it for every user
		 * of this constant and of environmentList.
		 */
		val DEBUG_V2 = EnvConfig("测试环境2.0","debug", MiniProgramType.TEST.type,
			"http://newtest.platform-one.example/api",
			"http://newtest.platform-one.example",
			"http://test-mallapi.platform-one.example",
			"http://test-mall-mshop.platform-one.example/apis",
			"http://test-mall-mshoph5.platform-one.example",
			"ws://newtest.platform-one.example/websocket",unionPayH5 = "http://newtest.platform-one.example")

		val PRE_RELEASE_V2 = EnvConfig("UAT环境2.0","preRelease", MiniProgramType.UAT.type,
			"https://uatv2.platform-one.example/api",
			"https://uatv2.platform-one.example",
			"http://uat-mallapi.platform-one.example",
			"http://uat-mall-mshop.platform-one.example/apis",
			"http://uat-mall-mshoph5.platform-one.example",
			"wss://uatv2.platform-one.example/websocket",unionPayH5 = "https://uatv2.platform-one.example")

		val RELEASE = EnvConfig("线上环境","release", MiniProgramType.RELEASE.type,
			"https://www.platform-one.example/api",
			"https://www.platform-one.example",
			"https://mallapi.platform-one.example",
			"https://mall-mshop.platform-one.example/apis",
			"https://mall-mshoph5.platform-one.example",
			"wss://api.platform-one.example/websocket",unionPayH5 = "https://cfpapp.platform-one.example")

		/**
		 * Uses the RELEASE mini program type and the same unionPayH5 address as RELEASE, while its
		 * other hosts differ.
		 */
		val CREDIT_5 = EnvConfig("政务云","5credit", MiniProgramType.RELEASE.type,
			"https://www.platform-two.example/api",
			"https://www.platform-two.example",
			"http://mallapi.platform-two.example",
			"http://mall-mshop.platform-two.example/apis",
			"http://mall-mshoph5.platform-two.example",
			"ws://api.platform-two.example/websocket", unionPayH5 = "https://cfpapp.platform-one.example")


		/**
		 * Because this is a getter, each read builds a new list; adding or removing entries does
		 * not affect later reads, but the entries are the preset instances themselves.
		 */
		val environmentList get() = mutableListOf(DEBUG_V2, PRE_RELEASE_V2, RELEASE, CREDIT_5)

        @JvmField
        val CREATOR: Parcelable.Creator<EnvConfig> = object : Parcelable.Creator<EnvConfig> {
            override fun createFromParcel(parcel: Parcel): EnvConfig {
                return EnvConfig(parcel)
            }

            override fun newArray(size: Int): Array<EnvConfig?> {
                return arrayOfNulls(size)
            }
        }
	}

    var envName:String? = null
    var envType:String? = null
    var miniProgramType:Int? = null
    var baseApi:String? = null
    var baseH5:String? = null
    var mallApi:String? = null
    var mshopApi:String? = null
    var mshopH5:String? = null
    var webSocket:String? = null
    /**
     * Kept when the no-arg constructor is used; the parcel constructor replaces it with whatever
     * was written, which may be null.
     */
    var mqttUrl: String? = "tcp://mqtt.platform-one.example:1883"
    var unionPayH5:String? = null

    /**
     * mqttUrl has a default but comes before unionPayH5, which has none, so a caller that leaves
     * out mqttUrl must pass unionPayH5 by name, as the presets do.
     */
    constructor(
        envName: String?,
        envType: String?,
        miniProgramType: Int?,
        baseApi: String?,
        baseH5: String?,
        mallApi: String?,
        mshopApi: String?,
        mshopH5: String?,
        webSocket: String?,
        mqttUrl: String? = "tcp://mqtt.platform-one.example:1883",
        unionPayH5: String?
    ):this(){
        this.envName = envName
        this.envType = envType
        this.miniProgramType = miniProgramType
        this.baseApi = baseApi
        this.baseH5 = baseH5
        this.mallApi = mallApi
        this.mshopApi = mshopApi
        this.mshopH5 = mshopH5
        this.webSocket = webSocket
        this.mqttUrl = mqttUrl
        this.unionPayH5 = unionPayH5
    }

    private constructor(parcel: android.os.Parcel) : this() {
        envName = parcel.readString()
        envType = parcel.readString()
        // Reads the flag written by writeToParcel: 0 means null and no value follows; otherwise
        // the next int is the type, so flag 1 then 2 gives 2.
        miniProgramType = if (parcel.readInt()==0) null else parcel.readInt()
        baseApi = parcel.readString()
        baseH5 = parcel.readString()
        mallApi = parcel.readString()
        mshopApi = parcel.readString()
        mshopH5 = parcel.readString()
        webSocket = parcel.readString()
        mqttUrl = parcel.readString()
        unionPayH5 = parcel.readString()
    }

    fun isValid():Boolean{
        return URLUtil.isNetworkUrl(baseApi) && URLUtil.isNetworkUrl(baseH5) && URLUtil.isNetworkUrl(mallApi)
                && URLUtil.isNetworkUrl(mshopApi) && URLUtil.isNetworkUrl(mshopH5) && URLUtil.isNetworkUrl(unionPayH5)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in exactly the order the parcel constructor reads them; reordering either
     * side shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(envName)
        parcel.writeString(envType)
        // 先写是否存在的标记，存在时再写值
        val type = miniProgramType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(baseApi)
        parcel.writeString(baseH5)
        parcel.writeString(mallApi)
        parcel.writeString(mshopApi)
        parcel.writeString(mshopH5)
        parcel.writeString(webSocket)
        parcel.writeString(mqttUrl)
        parcel.writeString(unionPayH5)
    }

}
