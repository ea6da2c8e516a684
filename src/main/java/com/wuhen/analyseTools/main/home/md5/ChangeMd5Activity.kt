package com.wuhen.analyseTools.main.home.md5

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.md5.ChangeMd5Presenter
import com.heid.frame.base.activity.BaseNetActivity
import com.heid.frame.data.api.BaseModel
import com.heid.frame.data.bean.IBean

class ChangeMd5Activity : BaseNetActivity<ChangeMd5Presenter>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ChangeMd5Activity::class.java))
        }
    }

    override fun getLayoutID(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun reRequest() {
    }

    override fun requestSuccess(bean: IBean, requestMode: BaseModel.RequestMode, requestTag: Any) {
    }
}
