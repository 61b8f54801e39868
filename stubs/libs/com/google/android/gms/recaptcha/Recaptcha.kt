// Stand-in for Play services reCAPTCHA (com.google.android.gms.recaptcha), which no registry serves.
// No one is verified: the client hands out a token made from its own input (package, site key,
// action), so a backend can check it was made for that site key and action, and nothing else.
package com.google.android.gms.recaptcha

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.MessageDigest

object Recaptcha {
    @JvmStatic
    fun getClient(activity: Activity): RecaptchaClient = RecaptchaClient(activity.applicationContext)
}

class RecaptchaClient internal constructor(private val context: Context) {

    fun init(siteKey: String): Task<RecaptchaHandle> =
        if (siteKey.isBlank()) Tasks.forException(IllegalArgumentException("site key is empty"))
        else Tasks.forResult(RecaptchaHandle(siteKey, context.packageName).also { open.add(it) })

    fun execute(handle: RecaptchaHandle, action: RecaptchaAction): Task<RecaptchaResultData> {
        if (handle !in open) return Tasks.forException(IllegalStateException("handle is not initialized or was closed"))
        val input = "${handle.clientPackageName}|${handle.siteKey}|${action.action.name}"
        val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        val token = action.action.name + "." + Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return Tasks.forResult(RecaptchaResultData(token))
    }

    fun close(handle: RecaptchaHandle): Task<Boolean> = Tasks.forResult(open.remove(handle))

    private companion object {
        val open: MutableSet<RecaptchaHandle> = java.util.Collections.synchronizedSet(HashSet())
    }
}

class RecaptchaHandle internal constructor(val siteKey: String, val clientPackageName: String)

class RecaptchaActionType(val name: String)

class RecaptchaAction(val action: RecaptchaActionType)

class RecaptchaResultData(val tokenResult: String)
