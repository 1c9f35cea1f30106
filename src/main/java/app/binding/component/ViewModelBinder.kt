package app.binding.component

import app.lib.camera.net.api.request.CartoonPicResult
import app.lib.camera.net.http.ApiResponse
import com.google.gson.reflect.TypeToken

/** The type of the cartoon answer, for the session's JSON reader. */
class ViewModelBinder(val holder: DataBindingHolder) : TypeToken<ApiResponse<CartoonPicResult>>()
