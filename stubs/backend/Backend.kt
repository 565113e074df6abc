// Stands for the app's backend server: its endpoints on the JDK's HttpServer, state in memory seeded from seed.json
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

typealias Rec = MutableMap<String, JsonElement>
typealias Fields = Map<String, JsonElement>

class Fail(msg: String, val code: Int = 400) : RuntimeException(msg)

fun fail(msg: String, code: Int = 400): Nothing = throw Fail(msg, code)

fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map(::j))
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to j(it.second) })
fun rec(vararg p: Pair<String, Any?>): Rec = p.associateTo(LinkedHashMap()) { it.first to j(it.second) }
fun Rec.upd(vararg p: Pair<String, Any?>) = p.forEach { this[it.first] = j(it.second) }
fun Fields.s(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull ?: ""
fun Fields.d(k: String) = s(k).toDoubleOrNull() ?: 0.0
fun Fields.i(k: String) = d(k).toInt()
fun Fields.ints(k: String) = when (val v = this[k]) {
    is JsonArray -> v.mapNotNull { it.jsonPrimitive.intOrNull }
    else -> s(k).split(',').mapNotNull { it.trim().toIntOrNull() }
}
fun Fields.strs(k: String) = when (val v = this[k]) {
    is JsonArray -> v.map { it.jsonPrimitive.content }
    else -> s(k).split(',').filter { it.isNotBlank() }
}

fun money(x: Double) = "%.2f".format(Locale.ROOT, x)
fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

class Call(val body: JsonObject, val files: List<Pair<String, ByteArray>>, val user: Rec?, val token: String, val host: String) {
    val me get() = user!!.i("wayId")
    fun s(k: String) = body.s(k)
    fun i(k: String) = body.i(k)
    fun d(k: String) = body.d(k)
    fun need(k: String, msg: String) = s(k).ifEmpty { fail(msg) }
    fun page(l: List<Rec>): List<Rec> {
        val size = i("pageSize").takeIf { it > 0 } ?: 20
        return l.drop((i("pageNum").coerceAtLeast(1) - 1) * size).take(size)
    }
    // the list screens' filters: date, time window, places, riders and fee ranges
    fun pick(r: Fields, riders: Double): Boolean {
        fun range(v: Double, lo: String, hi: String) =
            s(lo).toDoubleOrNull()?.let { v >= it } != false && s(hi).toDoubleOrNull()?.let { v <= it } != false
        return r.s("earlyStartTime").startsWith(s("startDate")) &&
            (s("earlyStartTime").isEmpty() || r.s("lastStartTime") >= s("earlyStartTime")) &&
            (s("lastStartTime").isEmpty() || r.s("earlyStartTime") <= s("lastStartTime")) &&
            r.s("startAddr").contains(s("startAddr")) && r.s("endAddr").contains(s("endAddr")) &&
            range(riders, "minRiderNum", "maxRiderNum") && range(r.d("rentFee"), "minRentFee", "maxRentFee")
    }
}

class Backend private constructor(seed: JsonObject) {
    private val db = HashMap<String, MutableList<Rec>>()
    private val conf = seed["config"]!!.jsonObject
    private val codes = HashMap<String, Pair<String, String>>()
    private val sessions = HashMap<String, Rec>()
    private val files = HashMap<String, ByteArray>()
    private lateinit var server: HttpServer

    init {
        seed.forEach { (k, v) -> if (v is JsonArray) db[k] = v.mapTo(mutableListOf()) { it.jsonObject.toMutableMap() } }
        // each package is served from here: its file is a placeholder
        t("apks").forEach { files["/apk/" + it.s("apkName")] = it.s("apkName").toByteArray() }
    }

    val port get() = server.address.port
    val url get() = "http://${server.address.hostString}:$port"

    /** The last code sendSMS issued to this phone, as a test or the start reads it. */
    fun code(phone: String): String? = codes[phone]?.second

    fun stop() = server.stop(0)

    companion object {
        fun start(port: Int = 0, seed: File = File("stubs/backend/seed.json")) =
            Backend(Json.parseToJsonElement(seed.readText()).jsonObject).apply {
                server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
                server.createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
                server.start()
            }
    }

    private fun t(name: String) = db.getOrPut(name) { mutableListOf() }
    private fun find(table: String, key: String, v: Any, what: String) =
        t(table).firstOrNull { it.s(key) == v.toString() } ?: fail("${what}不存在")
    private fun mine(table: String, key: String, c: Call, what: String) =
        find(table, key, c.s(key), what).takeIf { it.i("wayId") == c.me } ?: fail("${what}不存在")
    private fun nextInt(table: String, key: String) = (t(table).maxOfOrNull { it.i(key) } ?: 0) + 1
    private fun nextId(table: String, key: String, prefix: String) =
        prefix + ((t(table).maxOfOrNull { it.s(key).filter(Char::isDigit).toLongOrNull() ?: 0 } ?: 0) + 1)
    private fun way(id: Int) = t("ways").firstOrNull { it.i("wayId") == id } ?: rec()
    private fun car(id: Int) = t("cars").firstOrNull { it.i("carId") == id } ?: rec()
    private fun driver(id: Int) = t("drivers").firstOrNull { it.i("driverId") == id } ?: rec()
    private fun dict(group: String, ids: List<Int>) =
        ids.mapNotNull { id -> t("dicts").firstOrNull { it.s("groupId") == group && it.i("dictId") == id }?.s("dictValue") }.joinToString(",")
    private fun series(id: Int) = t("brands").flatMap { it["seriesInfoList"]!!.jsonArray }.map { it.jsonObject }.firstOrNull { it.i("seriesId") == id }
    private fun bump(way: Int, vararg menus: Int) = menus.forEach { m ->
        val n = t("notices").firstOrNull { it.i("wayId") == way && it.i("menuId") == m }
            ?: rec("wayId" to way, "menuId" to m, "remindCount" to 0).also { t("notices") += it }
        n.upd("remindCount" to n.i("remindCount") + 1)
    }
    private fun checkCode(phone: String, captcha: String, id: String = "") {
        val (cid, code) = codes[phone] ?: fail("请先获取验证码")
        if (captcha != code || (id.isNotEmpty() && id != cid)) fail("验证码错误")
        codes.remove(phone)
    }
    private fun ok(msg: String = "操作成功") = obj("code" to 0, "msg" to msg)
    private fun bean(fields: Map<String, Any?>) = j(mapOf("code" to 0, "msg" to "") + fields)
    private fun bean(vararg p: Pair<String, Any?>) = bean(p.toMap())

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        files[path]?.let { return send(ex, it, "application/octet-stream") }
        val out = try {
            val route = routes[path] ?: fail("接口不存在: $path", 404)
            val token = ex.requestHeaders.getFirst("token") ?: ""
            val user = sessions[token]
            if (user == null && path !in open) fail("登录已失效，请重新登录", 401)
            val (body, up) = read(ex)
            route(Call(body, up, user, token, "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")))
        } catch (f: Fail) {
            obj("code" to f.code, "msg" to f.message)
        } catch (e: Exception) {
            e.printStackTrace()
            obj("code" to 500, "msg" to "服务器错误: ${e.message}")
        }
        send(ex, out.toString().toByteArray(), "application/json;charset=utf-8")
    }

    private fun send(ex: HttpExchange, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    // JSON, form or multipart body, plus the query
    private fun read(ex: HttpExchange): Pair<JsonObject, List<Pair<String, ByteArray>>> {
        val fields = LinkedHashMap<String, JsonElement>()
        val up = mutableListOf<Pair<String, ByteArray>>()
        fun form(s: String) = s.split('&').filter { it.isNotEmpty() }.forEach {
            fields[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = JsonPrimitive(URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
        }
        ex.requestURI.rawQuery?.let(::form)
        val bytes = ex.requestBody.readBytes()
        val type = ex.requestHeaders["Content-Type"].orEmpty().firstOrNull { it.startsWith("multipart/") }
        val text = String(bytes, Charsets.UTF_8).trim()
        when {
            type != null -> String(bytes, Charsets.ISO_8859_1).split("--" + type.substringAfter("boundary=").trim('"')).forEach { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val name = Regex("""\bname="([^"]*)"""").find(head)?.groupValues?.get(1) ?: return@forEach
                val file = Regex("""filename="([^"]*)"""").find(head)?.groupValues?.get(1)
                if (file == null) fields[name] = JsonPrimitive(String(data, Charsets.UTF_8)) else { up += file to data }
            }
            text.startsWith("{") -> fields += Json.parseToJsonElement(text).jsonObject
            text.isNotEmpty() -> form(text)
        }
        return JsonObject(fields) to up
    }

    private val open = setOf("/driver/common/sendSMS", "/driver/user/login", "/driver/user/modifyPassword", "/driver/release/queryApkVersion",
        "/driver/file/upload", "/driver/ocr/businessLicense", "/driver/way/addWayInfo")

    private val routes: Map<String, (Call) -> JsonElement> = listOf<Pair<String, (Call) -> JsonElement>>(
        // account and session
        "common/sendSMS" to { c ->
            val phone = c.need("phoneNumber", "请输入手机号")
            val id = UUID.randomUUID().toString()
            val code = "%06d".format(Random.nextInt(1000000))
            codes[phone] = id to code
            // The code is only printed and kept in codes; this stub sends no text message, so
            // tests read it through code(phone).
            println("SMS to $phone: $code")
            bean("captchaId" to id)
        },
        "user/login" to { c ->
            val u = t("users").firstOrNull { it.s("phoneNumber") == c.s("phoneNumber") } ?: fail("该手机号未注册")
            if (c.s("loginType") == "sms") checkCode(u.s("phoneNumber"), c.s("captcha"), c.s("captchaId"))
            else if (c.s("password") != u.s("password")) fail("密码错误")
            val token = UUID.randomUUID().toString().replace("-", "")
            sessions[token] = u
            bean("token" to token, "loginUserInfo" to u - "password" + ("wayName" to way(u.i("wayId"))["wayName"]))
        },
        "user/logout" to { c -> sessions.remove(c.token); ok("已退出登录") },
        "user/modifyPassword" to { c ->
            val u = t("users").firstOrNull { it.s("phoneNumber") == c.s("phoneNumber") } ?: fail("该手机号未注册")
            if (c.s("password").length < 6) fail("密码至少6位")
            if (c.s("password") != c.s("confirmPassword")) fail("两次输入的密码不一致")
            checkCode(u.s("phoneNumber"), c.s("captcha"), c.s("captchaId"))
            u.upd("password" to c.s("password"))
            ok("密码修改成功")
        },
        // the newest package, with the address this server serves it at
        "release/queryApkVersion" to { c ->
            val apk = t("apks").filter { it.i("appType") == c.i("appType") && it.i("clientType") == c.i("clientType") }.maxByOrNull { it.i("vid") }
                ?: fail("暂无版本信息")
            bean(apk + ("apkUrl" to j("${c.host}/apk/${apk.s("apkName")}")))
        },
        // a company's sign-up: its licence picture, whose text the stand-in reads as JSON, then the application under review
        "ocr/businessLicense" to { c ->
            bean("data" to runCatching { Json.parseToJsonElement(String(files["/" + c.s("filePath")]!!)).jsonObject }.getOrElse { fail("未识别到营业执照") })
        },
        "way/addWayInfo" to { c ->
            val name = c.need("wayName", "请输入企业名称")
            if (t("ways").any { it.s("wayName") == name } || t("settles").any { it.s("wayName") == name }) fail("该企业已入驻或正在审核")
            checkCode(c.need("phoneNumber", "请输入联系电话"), c.s("captcha"), c.s("captchaId"))
            t("settles") += rec("settleId" to nextInt("settles", "settleId"), "state" to 1, "createTime" to now()).apply { putAll(c.body - "captcha" - "captchaId") }
            ok("提交成功，请等待审核")
        },
        "remind/allNotice" to { c ->
            val l = t("notices").filter { it.i("wayId") == c.me }
            // menu 31, the mode hub's badge, counts the tab menus 31xxxx under it
            bean("userId" to c.user!!["userId"], "menuRemindList" to l + rec("menuId" to 31, "remindCount" to l.filter { it.s("menuId").length == 6 }.sumOf { it.i("remindCount") }))
        },
        // dictionaries and catalogue
        "common/queryDictGroup" to { c -> dicts(c.s("groupId"), c.i("version")) },
        "tonnage/findList" to { dicts("2", 0) },
        "basic/carType/findTypeList" to { dicts("3", 0) },
        "car/queryBrandSeriesInfo" to { brands() },
        "basic/brandInfo/findBrandList" to { brands() },
        "common/queryShareCarSuggestPrice" to { c ->
            val rate = 1 + 0.2 * ((c.body.ints("carLevels").maxOfOrNull { id -> t("dicts").firstOrNull { it.s("groupId") == "2" && it.i("dictId") == id }?.i("orderby") ?: 1 } ?: 1) - 1)
            bean("suggestPrice" to "%.0f".format(Locale.ROOT, conf.d("priceBase") + c.i("distance") / 1000.0 * conf.d("pricePerKm") * rate))
        },
        // files
        "file/batchUpload" to { c -> store(c).let { l -> bean("fieldUrlList" to l.map { it[0] }, "fileIdList" to l.map { it[1] }, "filePathList" to l.map { it[2] }) } },
        "file/upload" to { c -> store(c)[0].let { bean("fieldUrl" to it[0], "fileId" to it[1], "filePath" to it[2]) } },
        // cars
        "car/queryCarList" to { c -> j(c.page(t("cars").filter { it.i("wayId") == c.me }.sortedByDescending { it.i("carId") }).map(::carView)) },
        "car/queryCarDetail" to { c -> bean(carView(mine("cars", "carId", c, "车辆"))) },
        "car/addCar" to { c -> t("cars") += carFields(c, rec("carId" to nextInt("cars", "carId"), "wayId" to c.me)); ok("添加成功") },
        "car/updateCar" to { c -> carFields(c, mine("cars", "carId", c, "车辆")); ok("修改成功") },
        "car/deleteCar" to { c -> t("cars") -= inUse(mine("cars", "carId", c, "车辆"), "carId"); ok("删除成功") },
        // drivers
        "sharecardriver/queryList" to { c -> j(c.page(t("drivers").filter { it.i("wayId") == c.me }.sortedByDescending { it.i("driverId") })) },
        // driver recruitment: the profiles of drivers looking for work, each with at least one photo
        "driver/queryDriverList" to { c -> j(c.page(t("recruits"))) },
        "sharecardriver/add" to { c -> t("drivers") += driverFields(c, rec("driverId" to nextInt("drivers", "driverId"), "wayId" to c.me, "state" to 1, "createTime" to now())); ok("添加成功") },
        "sharecardriver/update" to { c -> driverFields(c, mine("drivers", "driverId", c, "司机")); ok("修改成功") },
        "sharecardriver/delete" to { c -> t("drivers") -= inUse(mine("drivers", "driverId", c, "司机"), "driverId"); ok("删除成功") },
        // fleet companies
        "way/queryRelyCompanyList" to { c ->
            j(t("relyCompanies").filter { it.i("wayId") == c.me && it.s("relyCompanyName").contains(c.s("keyword")) }
                .map { obj("relyCompanyId" to it["relyCompanyId"], "relyCompanyName" to it["relyCompanyName"]) })
        },
        "way/queryRelyCompanyDetail" to { c -> bean(mine("relyCompanies", "relyCompanyId", c, "车队")) },
        "way/addRelyCompany" to { c ->
            val name = c.need("relyCompanyName", "请输入车队名称")
            if (t("relyCompanies").any { it.i("wayId") == c.me && it.s("relyCompanyName") == name }) fail("车队已存在")
            checkCode(c.need("contactTel", "请输入手机号"), c.s("captcha"))
            t("relyCompanies") += rec("relyCompanyId" to nextInt("relyCompanies", "relyCompanyId"), "wayId" to c.me, "relyCompanyName" to name,
                "contact" to c.s("contact"), "contactAddr" to c.s("contactAddr"), "contactTel" to c.s("contactTel"), "addrCode" to c.s("adCode"))
            ok("新增车队成功")
        },
        // bank account and wallet
        "account/queryBankAccount" to { c -> bean(account(c.me) ?: fail("尚未维护银行账户")) },
        "account/manageBankAccount" to { c ->
            val fields = listOf("bankAccount", "mainBank", "subBank", "payeeName").associateWith { c.need(it, "请完善账户信息") }
            checkCode(c.s("phoneNumber"), c.s("captcha"))
            val a = account(c.me) ?: rec("accountId" to nextInt("accounts", "accountId"), "wayId" to c.me).also { t("accounts") += it }
            if (c.i("accountId") != 0 && a.i("accountId") != c.i("accountId")) fail("账户不存在")
            a.upd(*fields.toList().toTypedArray())
            ok("保存成功")
        },
        "sharecarwallet/queryShareCarAccount" to { c ->
            val w = wallet(c.me)
            bean("accountBalance" to money(w.d("availableBalance") + w.d("freezeBalance")), "availableBalance" to w["availableBalance"], "freezeBalance" to w["freezeBalance"])
        },
        "sharecarwallet/queryShareCarAccountChange" to { c ->
            j(t("changes").filter { it.i("wayId") == c.me && (c.i("changeType") == 0 || it.i("changeType") == c.i("changeType")) }.sortedByDescending { it.s("createTime") })
        },
        "sharecarwallet/applyTransferOut" to { c ->
            val amount = c.d("transferOutAmount").takeIf { it > 0 } ?: fail("请输入正确的提现金额")
            val a = account(c.me) ?: fail("请先维护银行账户")
            val w = wallet(c.me)
            if (amount > w.d("availableBalance")) fail("可提现余额不足")
            w.upd("availableBalance" to money(w.d("availableBalance") - amount), "freezeBalance" to money(w.d("freezeBalance") + amount))
            change(c.me, amount, 4, "提现至" + a.s("mainBank") + "(" + a.s("bankAccount").takeLast(4) + ")", "", 1)
            ok("提现申请已提交")
        },
        // orders
        "sharecar/publishShareCar" to { c ->
            val o = orderFields(c, rec("orderId" to nextId("orders", "orderId", "SO"), "busiType" to "shareorder", "wayId" to c.me, "state" to 1, "payState" to 1, "createTime" to now()))
            t("orders") += o
            t("ways").filter { it.i("wayId") != c.me }.forEach { bump(it.i("wayId"), 310101) }
            ok("发布成功")
        },
        "sharecar/modifyOrder" to { c ->
            val o = order(c.s("orderId"))
            if (o.i("wayId") != c.me) fail("只能修改自己发布的订单")
            if (o.i("state") != 1) fail("订单已被接单或已结束，不能修改")
            orderFields(c, o)
            ok("修改成功")
        },
        "sharecar/queryShareOrderDetail" to { c -> bean(orderView(order(c.s("orderId")), c.me)) },
        "sharecar/queryShareOrderList" to { c ->
            j(c.page(sortOrders(t("orders").filter { it.i("state") == 1 && c.pick(it, it.d("riderNum")) }, c.i("sorted"))).map { orderItem(it, c.me) })
        },
        "sharecar/queryOwnShareOrderList" to { c ->
            j(c.page(sortOrders(t("orders").filter {
                (it.i("wayId") == c.me || it.i("takeWayId") == c.me) && (c.i("state") == 0 || it.i("state") == c.i("state")) && c.pick(it, it.d("riderNum"))
            }, c.i("sorted"))).map { orderItem(it, c.me) })
        },
        "sharecar/takeShareCar" to { c ->
            val o = order(c.s("orderId"))
            if (o.i("wayId") == c.me) fail("不能接自己发布的订单")
            if (o.i("state") != 1) fail("订单已被接走")
            take(o, c.me, mine("cars", "carId", c, "车辆").i("carId"), mine("drivers", "driverId", c, "司机").i("driverId"))
            ok("接单成功")
        },
        "sharecar/modifyTask" to { c ->
            val o = order(c.s("orderId"))
            if (o.i("takeWayId") != c.me || o.i("state") != 2 || o.i("isConfirm") != 0) fail("订单当前不可调度")
            o.upd("carId" to mine("cars", "carId", c, "车辆")["carId"], "driverId" to mine("drivers", "driverId", c, "司机")["driverId"])
            ok("调度成功")
        },
        "sharecar/cancleOrder" to { c ->
            val o = order(c.s("orderId"))
            if (o.i("wayId") != c.me || o.i("state") != 1) fail("订单当前不可取消")
            o.upd("state" to 3)
            closeBargains { it.s("orderId") == o.s("orderId") }
            ok("取消成功")
        },
        "sharecar/completeOrder" to { c ->
            val o = order(c.s("orderId"))
            if (o.i("takeWayId") != c.me || o.i("state") != 2 || o.i("isConfirm") != 0) fail("订单当前不可完成")
            if (o.i("payState") != 2) fail("请先支付服务费")
            if (o.i("driverId") == 0) fail("请先调度车辆和司机")
            o.upd("isConfirm" to 1)
            bump(o.i("wayId"), 310103, 31010301)
            ok("已提交完成，等待对方确认")
        },
        "sharecar/confirmOrder" to { c ->
            val o = order(c.s("orderId"))
            if (o.i("wayId") != c.me || o.i("state") != 2 || o.i("isConfirm") != 1) fail("对方尚未完成订单")
            o.upd("state" to 4, "completeTime" to now())
            val w = wallet(o.i("takeWayId"))
            w.upd("availableBalance" to money(w.d("availableBalance") + o.d("rentFee")))
            change(o.i("takeWayId"), o.d("rentFee"), 1, "订单收入", o.s("orderId"), 2)
            ok("订单已完成")
        },
        "sharecar/dissentOrder" to { c ->
            val o = order(c.s("orderId"))
            if (c.me != o.i("wayId") && c.me != o.i("takeWayId") || o.i("state") !in listOf(2, 4)) fail("订单当前不可提出异议")
            t("dissents") += rec("orderId" to o["orderId"], "wayId" to c.me, "dissType" to c.s("dissType"), "dissDetail" to c.need("dissDetail", "请填写异议内容"),
                "dissImgs" to c.body.strs("dissImgs") + c.body.strs("dissImgList"), "createTime" to now())
            ok("异议已提交")
        },
        "sharecar/createPayOrder" to { c ->
            val o = order(c.s("orderId"))
            if (o.i("takeWayId") != c.me || o.i("state") != 2) fail("订单当前不可支付")
            if (o.i("payState") == 2) fail("订单已支付")
            if (c.s("payType") !in listOf("wx", "ali")) fail("不支持的支付方式")
            val no = "PAY" + System.currentTimeMillis() + t("payments").size
            t("payments") += rec("outTradeNo" to no, "orderId" to o["orderId"], "payType" to c.s("payType"), "amount" to c.s("totlePrice"),
                "subject" to c.s("serviceItemName"), "state" to 0, "createTime" to now())
            bean("outTradeNo" to no)
        },
        "sharecar/payOrder" to { c ->
            val p = find("payments", "outTradeNo", c.s("outTradeNo"), "支付单")
            if (p.i("state") == 1) fail("订单已支付")
            val stamp = (System.currentTimeMillis() / 1000).toString()
            if (p.s("payType") == "wx") {
                val body = sortedMapOf("appId" to conf.s("wxAppId"), "partnerId" to conf.s("wxPartnerId"), "prepayId" to "wx" + p.s("outTradeNo"),
                    "packageValue" to "Sign=WXPay", "nonceStr" to UUID.randomUUID().toString().replace("-", ""), "timeStamp" to stamp)
                bean("resultBody" to body + ("sign" to sign(body.entries.joinToString("&"))))
            } else {
                val info = "app_id=${conf.s("aliAppId")}&biz_content=" + obj("out_trade_no" to p["outTradeNo"], "total_amount" to p["amount"], "subject" to p["subject"]) +
                    "&method=alipay.trade.app.pay&timestamp=$stamp"
                bean("resultBody" to "$info&sign=${sign(info)}")
            }
        },
        "sharecar/shareCarPayCall" to { c ->
            val p = find("payments", "outTradeNo", c.s("outTradeNo"), "支付单")
            p.upd("result" to c.s("result"))
            if (c.i("isSuccess") == 1 && p.i("state") == 0) {
                p.upd("state" to 1)
                order(p.s("orderId")).upd("payState" to 2)
            }
            ok()
        },
        // bargaining, on an order or on a trip booking
        "sharecar/queryBargainRecords" to { c ->
            val o = order(c.s("orderId"))
            val pub = o.i("wayId") == c.me
            val threads = t("bargains").filter { it.s("orderId") == o.s("orderId") && (pub || it.i("thread") == c.me) }.groupBy { it.i("thread") }
            bean("isOwn" to (if (pub) 1 else 0), "orderId" to o["orderId"], "startAddr" to o["startAddr"], "endAddr" to o["endAddr"], "rentFee" to o.d("rentFee"),
                "waysBargainRecordList" to threads.map { (w, l) -> obj("wayId" to w, "wayName" to way(w)["wayName"], "bothSideBargainRecordList" to records(l, c.me)) })
        },
        "sharecarmode/queryBargainTravelRecords" to { c ->
            val tr = trip(c.s("modeId"))
            val pub = tr.i("wayId") == c.me
            val books = t("bookings").filter { it.s("modeId") == tr.s("modeId") && it.i("state") != 3 && (pub || it.i("bookWayId") == c.me) }
            bean("modeId" to tr["modeId"], "travelStartAddr" to tr["startAddr"], "travelEndAddr" to tr["endAddr"], "isOwn" to (if (pub) 1 else 0),
                "waysTravelBargainRecordList" to books.map { b ->
                    obj("wayId" to b["bookWayId"], "wayName" to way(b.i("bookWayId"))["wayName"], "startAddr" to b["startAddr"], "endAddr" to b["endAddr"],
                        "rentFee" to b.d("firstPrice"), "bothSideBargainRecordList" to records(t("bargains").filter { it.s("bookId") == b.s("bookId") }, c.me))
                })
        },
        "sharecar/bargainOrder" to ::bargain,
        "sharecarmode/addBargaining" to ::bargain,
        "sharecar/acceptBargainOrder" to ::acceptBargain,
        "sharecarmode/acceptBargainOrder" to ::acceptBargain,
        // trips and bookings
        "sharecarmode/setShareCarMode" to { c ->
            t("trips") += tripFields(c, rec("modeId" to nextId("trips", "modeId", "SM"), "wayId" to c.me, "state" to 1, "createTime" to now()), false)
            t("ways").filter { it.i("wayId") != c.me }.forEach { bump(it.i("wayId"), 310101) }
            ok("发布成功")
        },
        "sharecarmode/modifyOrder" to { c ->
            val tr = trip(c.s("modeId"))
            if (tr.i("wayId") != c.me) fail("只能修改自己发布的行程")
            if (tr.i("state") != 1) fail("行程已有预订或已作废，不能修改")
            tripFields(c, tr, true)
            ok("修改成功")
        },
        "sharecarmode/queryShareCarDetail" to { c -> bean(tripView(trip(c.s("modeId")), c.me)) },
        "sharecarmode/queryShareCarList" to { c ->
            j(c.page(sortTrips(t("trips").filter { it.i("state") != 3 && it.s("orderId").isEmpty() && c.pick(it, car(it.i("carId")).d("seat")) }, c.i("sorted")))
                .map { tripItem(it, c.me) })
        },
        "sharecarmode/queryOwnShareCarList" to { c ->
            val booked = t("bookings").filter { it.i("bookWayId") == c.me && it.i("state") != 3 }.map { it.s("modeId") }
            j(c.page(sortTrips(t("trips").filter { (it.i("wayId") == c.me || it.s("modeId") in booked) && c.pick(it, car(it.i("carId")).d("seat")) }, c.i("sorted")))
                .map { tripItem(it, c.me) })
        },
        "sharecarmode/bookShareCar" to { c ->
            val tr = trip(c.s("modeId"))
            if (tr.i("wayId") == c.me) fail("不能预订自己发布的行程")
            if (tr.i("state") == 3 || tr.s("orderId").isNotEmpty()) fail("该行程已不可预订")
            if (t("bookings").any { it.s("modeId") == tr.s("modeId") && it.i("bookWayId") == c.me && it.i("state") == 1 }) fail("您已预订该行程")
            if (c.i("riderNum") > car(tr.i("carId")).i("seat")) fail("乘车人数超过车辆座位数")
            val b = rec("bookId" to nextId("bookings", "bookId", "BK"), "modeId" to tr["modeId"], "bookWayId" to c.me,
                "contact" to c.need("contact", "请输入联系人"), "contactTel" to c.need("contactTel", "请输入联系电话"),
                "riderNum" to c.i("riderNum"), "firstPrice" to (c.d("rentFee").takeIf { it > 0 }?.let(::money) ?: ""), "state" to 1, "createTime" to now())
            copy(c, b, false)
            t("bookings") += b
            tr.upd("state" to 2)
            bump(tr.i("wayId"), 310103, 31010302)
            ok("预订成功，等待接受预订")
        },
        "sharecarmode/cancleShareCarBook" to { c ->
            val b = find("bookings", "bookId", c.s("bookId"), "预订")
            val tr = trip(b.s("modeId"))
            if (c.me != b.i("bookWayId") && c.me != tr.i("wayId") || b.i("state") != 1) fail("该预订不可取消")
            b.upd("state" to 3)
            closeBargains { it.s("bookId") == b.s("bookId") }
            if (t("bookings").none { it.s("modeId") == tr.s("modeId") && it.i("state") == 1 }) tr.upd("state" to 1)
            ok()
        },
        "sharecarmode/cancleShareCar" to { c ->
            val tr = trip(c.s("modeId"))
            if (tr.i("wayId") != c.me || tr.i("state") == 3 || tr.s("orderId").isNotEmpty()) fail("该行程不可作废")
            tr.upd("state" to 3)
            t("bookings").filter { it.s("modeId") == tr.s("modeId") && it.i("state") == 1 }.forEach { b ->
                b.upd("state" to 3)
                closeBargains { it.s("bookId") == b.s("bookId") }
            }
            ok("作废成功")
        },
        "sharecarmode/acceptShareCarBook" to { c ->
            val b = find("bookings", "bookId", c.s("bookId"), "预订")
            if (trip(b.s("modeId")).i("wayId") != c.me) fail("只能接受自己行程的预订")
            bean("orderId" to acceptBooking(b, (b.s("lastPrice").ifEmpty { b.s("firstPrice") }).toDoubleOrNull() ?: fail("请先议定价格")))
        },
    ).associate { "/driver/" + it.first to it.second }

    // the whole group when it has an entry newer than the version the app holds, else nothing
    private fun dicts(group: String, version: Int) = t("dicts").filter { it.s("groupId") == group }
        .let { l -> j(if (l.any { it.i("version") > version }) l.sortedBy { it.i("orderby") } else listOf()) }
    private fun brands() = t("brands").map { it - "hot" }.let { l ->
        bean("brandInfoList" to l, "hotBrandList" to l.filterIndexed { n, _ -> t("brands")[n].s("hot") == "true" }, "version" to conf["brandVersion"])
    }

    private fun store(c: Call): List<List<String>> {
        if (c.files.isEmpty()) fail("请选择文件")
        return c.files.map { (name, bytes) ->
            val id = UUID.randomUUID().toString().replace("-", "")
            val path = c.s("folder").ifEmpty { "file" } + "/" + id + "." + name.substringAfterLast('.', "bin")
            files["/$path"] = bytes
            listOf("${c.host}/$path", id, path)
        }
    }

    private fun carView(r: Rec) = r + mapOf("seriesName" to j(if (r.i("seriesId") == 0) "不限车系" else series(r.i("seriesId"))?.s("seriesName") ?: ""),
        "brandId" to j(series(r.i("seriesId"))?.get("brandId") ?: 0),
        "carLevelName" to j(dict("2", listOf(r.i("carLevel")))), "carTypeName" to j(dict("3", listOf(r.i("carType")))),
        "levelString" to j(dict("2", listOf(r.i("carLevel")))), "typeString" to j(dict("3", listOf(r.i("carType")))))

    private fun carFields(c: Call, r: Rec): Rec {
        val license = c.need("carLicense", "请输入车牌号")
        if (t("cars").any { it.s("carLicense") == license && it !== r }) fail("车牌号已存在")
        if (dict("2", listOf(c.i("carLevel"))).isEmpty() || dict("3", listOf(c.i("carType"))).isEmpty()) fail("请选择车辆等级和类型")
        if (c.i("seat") <= 0) fail("请输入正确的座位数")
        if (c.i("carSeries") != 0 && series(c.i("carSeries")) == null) fail("车系不存在")
        r.upd("carLicense" to license, "carLevel" to c.i("carLevel"), "carType" to c.i("carType"), "seat" to c.i("seat"), "seriesId" to c.i("carSeries"))
        return r
    }

    private fun driverFields(c: Call, r: Rec): Rec {
        val tel = c.s("driverTel")
        c.need("driverName", "请输入司机姓名")
        if (!Regex("1\\d{10}").matches(tel)) fail("请输入正确的手机号")
        if (t("drivers").any { it.i("wayId") == c.me && it.s("driverTel") == tel && it !== r }) fail("该手机号的司机已存在")
        r.upd("driverName" to c.s("driverName"), "driverTel" to tel)
        return r
    }

    // a car or driver still on an open trip or a running order cannot be deleted
    private fun inUse(r: Rec, key: String): Rec {
        if (t("trips").any { it.i(key) == r.i(key) && it.i("state") != 3 && it.s("orderId").isEmpty() } ||
            t("orders").any { it.i(key) == r.i(key) && it.i("state") == 2 }) fail("正在使用中，不能删除")
        return r
    }

    private fun account(way: Int) = t("accounts").firstOrNull { it.i("wayId") == way }
    private fun wallet(way: Int) = t("wallets").firstOrNull { it.i("wayId") == way }
        ?: rec("wayId" to way, "availableBalance" to "0.00", "freezeBalance" to "0.00").also { t("wallets") += it }
    private fun change(way: Int, amount: Double, type: Int, mark: String, order: String, state: Int) {
        t("changes") += rec("changeRecordId" to nextId("changes", "changeRecordId", "CR"), "wayId" to way, "changeAmount" to money(amount),
            "changeMark" to mark, "changeType" to type, "createTime" to now(), "relOrder" to order, "state" to state)
    }
    private fun sign(s: String) = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(conf.s("payKey").toByteArray(), "HmacSHA256"))
        doFinal(s.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private val places = listOf("startAddr", "startAdCode", "endAddr", "endAdCode", "earlyStartTime", "lastStartTime")
    private val coords = listOf("startLatitude", "startLongitude", "endLatitude", "endLongitude")

    // copies the place and time fields; partial keeps those sent empty
    private fun copy(c: Call, r: Rec, partial: Boolean) {
        if (!partial) {
            c.need("startAddr", "请选择出发地")
            c.need("endAddr", "请选择目的地")
            c.need("earlyStartTime", "请选择出发时间")
        }
        places.filter { !partial || c.s(it).isNotEmpty() }.forEach { r[it] = j(c.s(it)) }
        coords.filter { !partial || c.s(it).isNotEmpty() }.forEach { r[it] = j(c.d(it)) }
        if (r.s("lastStartTime").isEmpty()) r.upd("lastStartTime" to r["earlyStartTime"])
        if (r.s("lastStartTime") < r.s("earlyStartTime")) fail("最早出发时间不能晚于最晚出发时间")
    }

    private fun order(id: String) = find("orders", "orderId", id, "订单")
    private fun trip(id: String) = find("trips", "modeId", id, "行程")

    private fun orderFields(c: Call, o: Rec): Rec {
        copy(c, o, false)
        val fee = c.d("rentFee").takeIf { it > 0 } ?: fail("请输入订单费用")
        val riders = c.i("riderNum").takeIf { it > 0 } ?: fail("请输入乘车人数")
        o.upd("rentFee" to money(fee), "riderNum" to riders, "remark" to c.s("remark"), "orderDetail" to c.s("orderDetail"), "distance" to c.i("distance"),
            "requireCarLevels" to c.body.ints("requireCarLevelList"), "requireCarTypes" to c.body.ints("requireCarTypeList"))
        return o
    }

    private fun take(o: Rec, way: Int, carId: Int, driverId: Int) {
        o.upd("state" to 2, "takeWayId" to way, "carId" to carId, "driverId" to driverId, "takeTime" to now(), "isConfirm" to 0)
        closeBargains { it.s("orderId") == o.s("orderId") }
        bump(o.i("wayId"), 310103, 31010301)
    }

    private fun closeBargains(which: (Rec) -> Boolean) = t("bargains").filter(which).forEach { it.upd("bargainState" to 2) }

    private fun sortOrders(l: List<Rec>, sorted: Int) = when (sorted) {
        1 -> l.sortedByDescending { it.d("rentFee") }
        2 -> l.sortedBy { it.d("rentFee") }
        3 -> l.sortedByDescending { it.s("earlyStartTime") }
        4 -> l.sortedBy { it.s("earlyStartTime") }
        else -> l.sortedByDescending { it.s("createTime") }
    }
    private fun sortTrips(l: List<Rec>, sorted: Int) = sortOrders(l, if (sorted in 1..2) sorted + 2 else 5)

    private fun orderItem(o: Rec, me: Int) = obj("orderId" to o["orderId"], "state" to o["state"], "isOwn" to (if (o.i("wayId") == me) 1 else 0),
        "startAddr" to o["startAddr"], "endAddr" to o["endAddr"], "earlyStartTime" to o["earlyStartTime"], "lastStartTime" to o["lastStartTime"],
        "rentFee" to o["rentFee"], "riderNum" to o["riderNum"], "remark" to o["remark"], "createTime" to o["createTime"],
        "carLevelNames" to dict("2", o.ints("requireCarLevels")), "carTypeNames" to dict("3", o.ints("requireCarTypes")),
        "bargainNum" to t("bargains").count { it.s("orderId") == o.s("orderId") }, "orderType" to (if (o.s("busiType") == "sharecar") 2 else 1),
        "payFlag" to (if (o.i("payState") == 2) 1 else 0))

    // the order as this company sees it, with the buttons its state allows
    private fun orderView(o: Rec, me: Int): Fields {
        val pub = o.i("wayId") == me
        val taker = o.i("takeWayId") != 0 && o.i("takeWayId") == me
        val st = o.i("state")
        val paid = o.i("payState") == 2
        val assigned = o.i("driverId") != 0
        val confirm = o.i("isConfirm")
        val btn = when {
            st == 1 && !pub -> listOf(1, 2)
            st == 2 && taker && !paid -> listOf(5)
            st == 2 && taker && confirm == 0 -> if (assigned) listOf(12, 6) else listOf(11)
            st == 2 && pub && confirm == 1 -> listOf(7)
            else -> listOf()
        }
        val second = listOf(8) + (if (st == 1 && pub) listOf(3, 4) else listOf()) +
            (if (st in listOf(2, 4) && (pub || taker) && t("dissents").none { it.s("orderId") == o.s("orderId") && it.i("wayId") == me }) listOf(9) else listOf())
        val w = way(o.i("wayId"))
        val tw = way(o.i("takeWayId"))
        val car = car(o.i("carId"))
        val drv = driver(o.i("driverId"))
        return o + mapOf("btnTypes" to j(btn), "secondBtnTypes" to j(second), "wayName" to j(w.s("wayName")), "wayTel" to j(w.s("wayTel")),
            "isPublisher" to j(if (pub) 1 else 0), "isConfirm" to j(confirm), "marquee" to j(""),
            "types" to j(dict("3", o.ints("requireCarTypes")).ifEmpty { "不限" }), "levels" to j(dict("2", o.ints("requireCarLevels")).ifEmpty { "不限" }),
            "canShareToDriver" to j(if (taker && paid && assigned) 1 else 0),
            "shareCarTaskResp" to obj("carId" to o.i("carId"), "carLicense" to car.s("carLicense"), "driverId" to o.i("driverId"), "driver" to drv.s("driverName"),
                "driverTel" to drv.s("driverTel"), "takeOrderWayId" to o.i("takeWayId"), "takeOrderWayName" to tw.s("wayName"), "takeOrderWayTel" to tw.s("wayTel")))
    }

    private fun records(l: List<Rec>, me: Int) = l.sortedByDescending { it.s("createTime") + it.s("bargainId") }.map {
        obj("bargainId" to it["bargainId"], "bargainPrice" to it.d("bargainPrice"), "createTime" to it["createTime"], "isOwn" to (if (it.i("wayId") == me) 1 else 0),
            "bargainState" to it["bargainState"], "remark" to it["remark"])
    }

    private fun bargain(c: Call): JsonElement {
        val parent = c.s("parentBargainId").takeIf { it.isNotEmpty() }?.let { find("bargains", "bargainId", it, "报价") }
        val price = c.d("bargainPrice").takeIf { it > 0 } ?: fail("请输入正确的报价")
        val bookId = parent?.s("bookId") ?: c.s("bookId")
        val orderId = parent?.s("orderId") ?: c.s("orderId")
        val owner: Int
        val thread: Int
        if (bookId.isNotEmpty()) {
            val b = find("bookings", "bookId", bookId, "预订")
            if (b.i("state") != 1) fail("该预订已不可议价")
            owner = trip(b.s("modeId")).i("wayId")
            thread = b.i("bookWayId")
        } else {
            val o = order(orderId)
            if (o.i("state") != 1) fail("订单已不可议价")
            owner = o.i("wayId")
            thread = parent?.i("thread") ?: c.me
            if (parent == null && owner == c.me) fail("不能对自己发布的订单报价")
        }
        if (c.me != owner && c.me != thread) fail("无权议价")
        if (parent != null && (parent.i("bargainState") != 1 || parent.i("wayId") == c.me)) fail("该报价不可还价")
        closeBargains { it.i("thread") == thread && it.s("orderId") == orderId && it.s("bookId") == bookId }
        t("bargains") += rec("bargainId" to nextId("bargains", "bargainId", "BG"), "orderId" to orderId, "bookId" to bookId, "thread" to thread, "wayId" to c.me,
            "parentBargainId" to c.s("parentBargainId"), "bargainPrice" to price, "remark" to c.s("remark"), "bargainState" to 1, "createTime" to now())
        bump(if (c.me == owner) thread else owner, 310103, if (bookId.isEmpty()) 31010301 else 31010302)
        return ok("报价成功")
    }

    private fun acceptBargain(c: Call): JsonElement {
        val r = find("bargains", "bargainId", c.s("bargainId"), "报价")
        if (r.i("bargainState") != 1 || r.i("wayId") == c.me) fail("该报价不可接受")
        val id = if (r.s("bookId").isNotEmpty()) {
            val b = find("bookings", "bookId", r.s("bookId"), "预订")
            if (c.me != b.i("bookWayId") && c.me != trip(b.s("modeId")).i("wayId")) fail("无权接受该报价")
            acceptBooking(b, r.d("bargainPrice"))
        } else {
            val o = order(r.s("orderId"))
            if (c.me != o.i("wayId") && c.me != r.i("thread")) fail("无权接受该报价")
            if (o.i("state") != 1) fail("订单已被接走")
            o.upd("rentFee" to money(r.d("bargainPrice")))
            take(o, r.i("thread"), 0, 0)
            o.s("orderId")
        }
        return bean("orderId" to id, "msg" to "接受议价成功")
    }

    // the trip's company takes the booking as an order at the agreed price
    private fun acceptBooking(b: Rec, price: Double): String {
        val tr = trip(b.s("modeId"))
        if (b.i("state") != 1 || tr.s("orderId").isNotEmpty()) fail("该预订已不可接受")
        val car = car(tr.i("carId"))
        val o = rec("orderId" to nextId("orders", "orderId", "SO"), "busiType" to "sharecar", "modeId" to tr["modeId"], "wayId" to b["bookWayId"], "payState" to 1,
            "rentFee" to money(price), "riderNum" to b["riderNum"], "requireCarLevels" to listOf(car.i("carLevel")), "requireCarTypes" to listOf(car.i("carType")),
            "remark" to tr["remark"], "orderDetail" to "", "createTime" to now())
        (places + coords).forEach { o[it] = b[it] ?: j("") }
        t("orders") += o
        take(o, tr.i("wayId"), tr.i("carId"), tr.i("driverId"))
        b.upd("state" to 2, "lastPrice" to money(price))
        t("bookings").filter { it.s("modeId") == tr.s("modeId") && it.i("state") == 1 }.forEach { it.upd("state" to 3) }
        closeBargains { bg -> t("bookings").any { it.s("bookId") == bg.s("bookId") && it.s("modeId") == tr.s("modeId") } }
        tr.upd("orderId" to o["orderId"], "state" to 2)
        return o.s("orderId")
    }

    private fun tripFields(c: Call, tr: Rec, partial: Boolean): Rec {
        copy(c, tr, partial)
        if (!partial || c.i("carId") != 0) tr.upd("carId" to mine("cars", "carId", c, "车辆")["carId"])
        if (!partial || c.i("driverId") != 0) tr.upd("driverId" to mine("drivers", "driverId", c, "司机")["driverId"])
        if (!partial || c.body.containsKey("remark")) tr.upd("remark" to c.s("remark"))
        return tr
    }

    private fun tripItem(tr: Rec, me: Int): JsonObject {
        val car = carView(car(tr.i("carId")))
        return obj("modeId" to tr["modeId"], "state" to tr["state"], "isOwn" to (if (tr.i("wayId") == me) 1 else 0), "startAddr" to tr["startAddr"],
            "endAddr" to tr["endAddr"], "earlyStartTime" to tr["earlyStartTime"], "lastStartTime" to tr["lastStartTime"], "remark" to tr["remark"],
            "seat" to car.i("seat"), "seriesName" to car["seriesName"], "carLevelName" to car["carLevelName"], "carTypeName" to car["carTypeName"],
            "bargainNum" to t("bookings").filter { it.s("modeId") == tr.s("modeId") }.sumOf { b -> t("bargains").count { it.s("bookId") == b.s("bookId") } })
    }

    // the trip as this company sees it: the publisher sees every booking, a booker only its own
    private fun tripView(tr: Rec, me: Int): Fields {
        val pub = tr.i("wayId") == me
        val books = t("bookings").filter { it.s("modeId") == tr.s("modeId") && it.i("state") != 3 && (pub || it.i("bookWayId") == me) }
        val views = books.map { b ->
            val last = t("bargains").filter { it.s("bookId") == b.s("bookId") }.maxByOrNull { it.s("createTime") + it.s("bargainId") }
            obj("bookId" to b["bookId"], "bookWayId" to b["bookWayId"], "bookWay" to way(b.i("bookWayId"))["wayName"], "bookContact" to b["contact"],
                "bookContactTel" to b["contactTel"], "bookEarlyStartTime" to b["earlyStartTime"], "bookLastStartTime" to b["lastStartTime"],
                "startAddr" to b["startAddr"], "endAddr" to b["endAddr"], "riderNum" to b["riderNum"], "firstPrice" to b["firstPrice"],
                "lastPrice" to (last?.d("bargainPrice")?.let(::money) ?: ""), "lastBargainId" to (last?.s("bargainId") ?: ""),
                "bargainNum" to t("bargains").count { it.s("bookId") == b.s("bookId") }) to last
        }
        val own = books.firstOrNull()
        val btn = when {
            pub && tr.i("state") == 1 -> listOf(1, 2, 3)
            pub && tr.i("state") == 2 && tr.s("orderId").isEmpty() -> listOf(2, 3)
            own != null && own.i("state") == 1 -> listOf(3, 5, 6) + views[0].second.let { if (it != null && it.i("bargainState") == 1 && it.i("wayId") != me) listOf(4) else listOf() }
            else -> listOf(3)
        }
        val car = carView(car(tr.i("carId")))
        val drv = driver(tr.i("driverId"))
        val w = way(tr.i("wayId"))
        return tr + mapOf("isPublisher" to j(if (pub) 1 else 0), "btnTypes" to j(btn), "wayName" to j(w.s("wayName")), "wayTel" to j(w.s("wayTel")),
            "carLicense" to j(car.s("carLicense")), "seriesName" to j(car.s("seriesName")), "seat" to j(car.i("seat")), "carLevel" to j(car.i("carLevel")),
            "carType" to j(car.i("carType")), "driverName" to j(drv.s("driverName")), "driverTel" to j(drv.s("driverTel")),
            "shareCarBookRecordRespList" to j(views.map { it.first }))
    }
}

fun main(args: Array<String>) {
    val b = Backend.start(args.firstOrNull()?.toInt() ?: 18020)
    println("Backend stand-in on ${b.url} (pass -Dbackend.url=${b.url} to the app)")
}
