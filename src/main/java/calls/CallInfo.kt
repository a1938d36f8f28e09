package calls

data class CallInfo(val callId: String, val callkitId: String, val residentPlaceId: String?)
