// Stand-in for the user-session SDK's signed-in user record (not rebuilt); the phrase page only checks its type.
package app.user.session.model

class SessionInfo
