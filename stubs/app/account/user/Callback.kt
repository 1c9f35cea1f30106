// Stand-in for the sign-in SDK's account library (not rebuilt): receives one answer.
package app.account.user

interface Callback {
    fun onResponse(response: Response?)
}
