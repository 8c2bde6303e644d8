/*
 * Loads the skill tags for the view to display and posts back the ids of the tags the user picked.
 * The selection lives on each ListBean through isSelect, which the view sets. saveSkills collects
 * those ids in list order and sends them as a JSON body {"skill_ids": [...]}. Both requests are
 * tagged with the presenter, so they can be cancelled by that tag.
 */
package com.drarivia.relieved.ui.user.presenter

import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.SkillTagBean
import com.drarivia.relieved.ui.user.SkillTagFragment
import com.lzy.okgo.OkGo
import java.util.ArrayList
import java.util.HashMap

class SkillTagPresenter : BasePresenter<SkillTagFragment>() {
    fun loadSkillTags() {
        OkGo.get<HttpModel<SkillTagBean>>(AppConfig.instance.apiHost + "relievedcare/skill/skills")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<SkillTagBean>>(view) {
                    override fun onResponse(httpModel: HttpModel<SkillTagBean>) {
                        view.setSkillTags(httpModel.data.list)
                        view.showLoading()
                    }
                })
    }

    fun saveSkills(`data`: List<SkillTagBean.ListBean>) {
        // With nothing selected, the list stays empty and is sent as an empty array.
        val selectSills: MutableList<Int> = ArrayList()
        for (skill in data) {
            if (skill.isSelect) selectSills.add(skill.id)
        }
        val pram: MutableMap<String, Any> = HashMap()
        pram["skill_ids"] = selectSills
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/skill/update-skill")
                .tag(this)
                .upJson(GsonUtils.toJson(pram))
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        view.onSaveSuccess()
                    }
                })
    }
}
