package app.props.console

import ad.config.model.NameValue.FilterRule
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsoleRuleLabelsTest {

    private fun rule(json: String) = Gson().fromJson(json, FilterRule::class.java)

    /** A rule reads "name:value"; the long label adds its close flag and, only when it has paths, the paths. */
    @Test
    fun ruleLabelsJoinPathsOnlyWhenThereAreAny() {
        val withPaths = rule("""{"name":"wifi","value":"3","closeFlag":"1","paths":["a","b"]}""")
        assertEquals("wifi:3", StateLabelFunction.FIRST(withPaths))
        // the separators are hidden strings (""), so the parts run together
        assertEquals("wifi:31ab)", ResultDispatcher(withPaths))
        assertEquals("wifi:31]", ResultDispatcher(rule("""{"name":"wifi","value":"3","closeFlag":"1"}""")))
    }
}
