// Stand-in for d.c.a.a_2 (not served): OkGo under its obfuscated name, with get as c and post as n.
package d.c.a

import com.lzy.okgo.OkGo

object a_2 {
    @JvmStatic
    fun c(url: String) = OkGo.get(url)

    @JvmStatic
    fun n(url: String) = OkGo.post(url)

    @JvmStatic
    @JvmName("nTyped")
    fun <T> n(url: String) = OkGo.post<T>(url)
}
