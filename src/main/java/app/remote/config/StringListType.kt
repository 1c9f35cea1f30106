/*
 * Subclasses TypeToken so Gson keeps the List<String> element type at runtime.
 */
package app.remote.config

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
