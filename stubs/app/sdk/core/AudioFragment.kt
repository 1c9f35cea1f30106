// Stand-in for the GDT SDK's action states that its state listener is told about.
package app.sdk.core

enum class AudioFragment { SUCCESS, FAILURE }
