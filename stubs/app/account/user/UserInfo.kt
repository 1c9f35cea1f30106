// Stand-in for the sign-in SDK's account library (not rebuilt): the signed-in user's info.
package app.account.user

class UserInfo(val id: String?)
