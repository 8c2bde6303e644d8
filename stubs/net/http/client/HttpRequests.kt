// Stand-in for net.http.client.HttpRequests (not served): OkGo under another name, the same client and state.
package net.http.client

typealias HttpRequests = com.lzy.okgo.OkGo
