/*
 * Abstract class that only extends KeyValueStore and adds no members.
 */
package ad.config.model

abstract class BaseConfig : KeyValueStore() {
}
