// Stand-in for net.http.api.HttpRequests (not served): OkGo under its obfuscated names (c = get, n = post).
package net.http.api

typealias HttpRequests = d.c.a.a_2
