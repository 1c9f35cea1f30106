package ad.config.model

/** The short JSON key a config field is read under; AnnotationFieldNamingStrategy maps it to the field's name. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldAlias(val value: String)
