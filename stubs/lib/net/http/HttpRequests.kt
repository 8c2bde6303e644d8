// Stand-in for lib.net.http.HttpRequests (not served): OkGo under another name, the same client and state.
package lib.net.http

typealias HttpRequests = com.lzy.okgo.OkGo
