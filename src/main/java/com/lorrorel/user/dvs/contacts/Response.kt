/*
 * Gson model of the contacts page payload; page_body holds the sections, and every field is
 * nullable.
 */
package com.lorrorel.user.dvs.contacts

import com.google.gson.annotations.SerializedName

data class Response(
  @SerializedName("page_body")
  val pageBody: List<PageBody>? = null,
  @SerializedName("page_layout")
  val pageLayout: String? = null,
  @SerializedName("page_title")
  val pageTitle: String? = null,
)
