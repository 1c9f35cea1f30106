package app.binding.component

import app.lib.camera.net.api.request.NameValue
import app.lib.camera.net.http.ApiResponse
import com.google.gson.reflect.TypeToken

/** The type of the gender-swap answer, for the session's JSON reader. */
class ActivityBinder(val holder: DataBindingHolder) : TypeToken<ApiResponse<NameValue>>()
