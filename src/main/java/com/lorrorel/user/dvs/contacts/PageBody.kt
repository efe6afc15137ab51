/*
 * Gson model of one contacts page section; every field defaults to null when absent, and only the
 * CONTACT_VERTICAL_LIST section gets local pictures merged in.
 */
package com.lorrorel.user.dvs.contacts

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.dvs.homepage.Content

data class PageBody(
  @SerializedName("content")
  val content: List<Content>? = null,
  @SerializedName("content_size")
  val contentSize: Int? = null,
  @SerializedName("description")
  val description: String? = null,
  @SerializedName("icon")
  val icon: String? = null,
  @SerializedName("link")
  val link: String? = null,
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("type")
  val type: DvsContactsPageViewType? = null,
)
