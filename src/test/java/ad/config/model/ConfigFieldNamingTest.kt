package ad.config.model

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigFieldNamingTest {

    private class Sample {
        @FieldAlias("k1")
        var aliased: String? = null
        var plain: String? = null
    }

    @Test
    fun aliasedFieldsAreReadUnderTheirAliasOthersUnderTheirName() {
        val gson = GsonBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()
        // the alias tables are hidden: an alias that none of them names is read as written
        val sample = gson.fromJson("{\"k1\":\"a\",\"plain\":\"b\",\"aliased\":\"c\"}", Sample::class.java)
        assertEquals("a", sample.aliased)
        assertEquals("b", sample.plain)
    }
}
