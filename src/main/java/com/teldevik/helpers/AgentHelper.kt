/*
 * Binds agent data to views: text setters show a name, organization name, join date or phone
 * number, falling back to "-" along nullable chains, and image setters load a URL through Glide
 * with empty_property as the error image. The two getters choose between organization data and
 * agent data via Properties.isPrimaryProject(). Nothing is stored between calls.
 */
package com.teldevik.helpers

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.telnebex.nicoandroid.utils.DateUtil

import com.bumptech.glide.Glide
import com.teldevik.R
import com.teldevik.data.domain.models.Agent
import com.teldevik.data.domain.models.Properties

object AgentHelper {

    fun initName(textView: TextView, data: Agent?) {
        textView.text = data?.name ?: "-"

    }

    fun initDeveloperName(textView: TextView, data: Agent?) {
        textView.text = data?.name ?: "-"
    }

    /**
     * Skips Glide's memory cache and crops the image to a circle, while the other loaders keep the
     * default cache and shape.
     */
    fun initAvatar(view: ImageView, imageUrl: String?) {
        Glide.with(view.context)
            .load(imageUrl)
            .error(ContextCompat.getDrawable(view.context, R.drawable.empty_property))
            .skipMemoryCache(true)
            .circleCrop()
            .into(view)
    }

    fun initCompanyLogo(view: ImageView, imageUrl: String?) {
        Glide.with(view.context)
            .load(imageUrl)
            .error(ContextCompat.getDrawable(view.context, R.drawable.empty_property))
            .into(view)
    }

    fun initMemberSince(textView: TextView, data: Agent?) {
        val stringTemplate = textView.context.resources.getString(R.string.format_member_since)
        // Either a null created time or a null result from DateUtil yields "-", which then fills
        // format_member_since.
        val contentStringValue =
            data?.time?.created?.let { DateUtil.setUnixTimestampToDate(it.toLong()) ?: "-" } ?: "-"
        textView.text = String.format(stringTemplate, contentStringValue)
    }

    fun initAgentType(textView: TextView, data: Agent?) {
        textView.text = data?.organization?.name ?: "-"
    }

    fun initAgentLogo(view: ImageView, imageUrl: String?) {
        Glide.with(view.context)
            .load(imageUrl)
            .error(ContextCompat.getDrawable(view.context, R.drawable.empty_property))
            .into(view)
    }

    /**
     * Uses the first mediaInfo entry of the first media item, taken from the organization when
     * isPrimaryProject() is true and from the agent otherwise; a missing agent or a missing or
     * empty list at either step returns "".
     */
    fun getAgentAvatar(properties: Properties): String {
        return if (properties.isPrimaryProject()) {
            properties.agent?.organization?.medias?.takeIf { it.isNotEmpty() }?.get(0)
                ?.mediaInfo?.takeIf { it.isNotEmpty() }?.let { it[0]?.mediaUrl.toString() } ?: ""
        } else {
            properties.agent?.medias?.takeIf { it.isNotEmpty() }?.get(0)
                ?.mediaInfo?.takeIf { it.isNotEmpty() }?.let { it[0]?.mediaUrl.toString() } ?: ""
        }
    }

    fun getAgentName(properties: Properties): String {
        return if (properties.isPrimaryProject()) {
            properties.agent?.organization?.name?.toString() ?: "-"
        } else {
            properties.agent?.name?.toString() ?: "-"
        }
    }

    /**
     * The first contact of type 2 wins and ends the method at once; with no contacts or no match
     * the TextView keeps its previous text.
     */
    fun initPhone(textView: TextView, agent: Agent?) {
        if (!agent?.contacts.isNullOrEmpty()) {
            agent?.contacts?.apply {
                forEach {
                    when (it.contactType) {
                        // contact type 2 -> phone
                        2 -> {
                            textView.text = it.value
                            return
                        }
                    }
                }
            }
        }
    }

}
