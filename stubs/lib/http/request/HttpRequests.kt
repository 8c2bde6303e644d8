// Stand-in for lib.http.request.HttpRequests (not served): OkGo under another name, the same client and state.
package lib.http.request

typealias HttpRequests = com.lzy.okgo.OkGo
