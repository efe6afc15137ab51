/*
 * Subclass of Gson's TypeToken that captures List<Service> for generic deserialization.
 */
package com.lorrorel.user.viewmodel

import com.google.gson.reflect.TypeToken
import com.lorrorel.user.models.Service

class ServiceTypeToken : TypeToken<List<Service>>()
