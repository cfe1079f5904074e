/*
 * STAND-IN, NOT THE REAL SERVER: the endpoints of the app's server with their in-memory state
 * (accounts, children, test results, orders, practice logs, wall posts). Paths, bodies and JSON keys
 * follow the app's Retrofit interfaces and entity classes; every reply is computed from the requests
 * before it and from seed.json (cities, child types, banks, coupons, packages, plans, tests).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.imageio.ImageIO;
import stubs.server.StubServer.Call;
import stubs.server.StubServer.Fail;

final class Api {
    static final class Account {
        int id;
        String encId, mobile, password = "", code = "", smsToken = "", lastBank = "";
        boolean verified;
        final JsonObject user = new JsonObject();
    }

    static final class Kid {
        Account owner;
        JsonObject json;
        final Map<String, LocalDateTime> done = new HashMap<>();
    }

    static final class TestResult {
        String id;
        Kid kid;
        JsonObject test;
        JsonArray items;
        LocalDateTime at;
    }

    static final class Line {
        JsonObject pkg;
        Kid kid;
        int count;
        double price, pure;
    }

    static final class Order {
        long id;
        Account account;
        final List<Line> lines = new ArrayList<>();
        double total, discount, pure;
        boolean promotion;
        String transaction = "";
        LocalDateTime created, paid;
    }

    static final class Log {
        String id;
        Kid kid;
        JsonObject practice;
        Post post;
    }

    static final class Post {
        long id;
        String encId;
        Kid kid;
        JsonObject practice;
        byte[] image;
        boolean readable, green;
        final Set<Account> likes = new HashSet<>();
    }

    private static final String LOCKED = "This plan is not bought yet for this child";
    private static final String[] USER_TEXT = {"MotherFisrtName", "MotherLastName", "MotherBirthDateShamsi",
            "FatherFisrtName", "FatherLastName", "FatherBirthDateShamsi"};
    private static final String[] USER_NUMBERS = {"RegionId", "Gender", "MotherHeight", "MotherWeight",
            "FatherHeight", "FatherWeight"};

    final Map<String, StubServer.Endpoint> routes = new HashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    private final JsonObject seed;
    private final Map<String, Account> byMobile = new HashMap<>();
    private final Map<String, Account> byEncId = new HashMap<>();
    private final Map<String, Kid> kids = new LinkedHashMap<>();
    private final List<TestResult> results = new ArrayList<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, Log> logs = new HashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final Random random = new SecureRandom();
    private int sequence;

    Api(JsonObject seed) {
        this.seed = seed;
        routes.put("Auth/Register", this::register);
        routes.put("Auth/VerifyRegisterSms", this::verifyRegisterSms);
        routes.put("Auth/Login", this::login);
        routes.put("Auth/RememberPassWord", this::rememberPassword);
        routes.put("Auth/ChangePassWord", this::changePassword);
        routes.put("Profile/LoadCitiesAsync", c -> o("List", o("Result", seedList("cities"))));
        routes.put("Profile/LoadUser", c -> o("User", user(c), "Token", c.token));
        routes.put("Profile/UpdateProfile", this::updateProfile);
        routes.put("Profile/LoadChildTypes", c -> seedList("childTypes"));
        routes.put("Profile/LoadChildes", c -> o("Children", kidsOf(c.account)));
        routes.put("Profile/LoadSingleChild", c -> o("Result", kid(c, s(c.body, "EncChildId")).json));
        routes.put("Profile/AddChild", this::addChild);
        routes.put("Profile/UpdateChild", c -> {
            fillKid(kid(c, s(c.body, "ChildEncId")), c.body);
            return o("Done", true);
        });
        routes.put("Profile/LoadTestSport", this::loadTestSport);
        routes.put("Profile/LoadSingleTest", this::loadSingleTest);
        routes.put("Profile/SubmitTestResult", this::submitTestResult);
        routes.put("Profile/LoadChildReports", this::loadChildReports);
        routes.put("Profile/DalneRex", this::dalneRex);
        routes.put("Profile/DalneRexDetail", this::dalneRexDetail);
        routes.put("Profile/LoadChildPlanV2", this::loadChildPlan);
        routes.put("Profile/LoadDetailsPreview", c -> {
            JsonObject plan = plan(s(c.body, "planId"));
            List<String> foods = new ArrayList<>();
            for (JsonElement food : array(plan, "Foods")) foods.add(s(food.getAsJsonObject(), "Name"));
            return o("Foods", foods, "Ids", array(plan, "Practices"));
        });
        routes.put("Profile/EvsaRa", c -> {
            ownedPlan(kid(c, s(c.body, "EncChildId")), s(c.body, "EncPlanId"));
            return true;
        });
        routes.put("Profile/ZenveRio", this::zenveRio);
        routes.put("Profile/SportFinishV2", this::sportFinish);
        routes.put("Profile/UploadPracticImageAndProcess/{id}", this::uploadPracticeImage);
        routes.put("Profile/LoadAiResultColor/{id}", this::loadAiResultColor);
        routes.put("Profile/LoadFinReport", this::loadFinReport);
        routes.put("Profile/LoadPackages", this::loadPackages);
        routes.put("Profile/TelteRex", c -> o("List", seedList("banks"), "Selected",
                c.account.lastBank.isEmpty() ? s(seedList("banks").get(0), "EncId") : c.account.lastBank));
        routes.put("Profile/AddCoupon", this::addCoupon);
        routes.put("Profile/PrepareForBankTransactionStep1", this::prepareBankTransaction);
        routes.put("Wall/LoadWallList", c -> o("result", page(posts, null, c), "Token", c.token));
        routes.put("Wall/DorteBex", c -> o("Result", page(posts, s(c.body, "EncChildId"), c), "Token", c.token));
        routes.put("Wall/Reaction", this::reaction);
    }

    // ---- Auth -------------------------------------------------------------------------------

    private Object register(Call c) {
        String mobile = s(c.body, "Mobile");
        if (mobile.replace("0", "").isEmpty()) throw new Fail("Enter your mobile number");
        Account account = byMobile.get(mobile);
        if (account != null && account.verified) throw new Fail("This mobile number is already registered");
        if (account == null) {
            account = new Account();
            account.id = ++sequence;
            account.encId = "user-" + account.id;
            account.mobile = mobile;
            byMobile.put(mobile, account);
            byEncId.put(account.encId, account);
        }
        account.password = s(c.body, "Password");
        account.code = digits(5);
        account.smsToken = hex();
        sms(mobile, "Your registration code is " + account.code);
        return o("Message", "The code was sent by SMS", "Resualt", true, "SmsApprovedToken", account.smsToken,
                "EncUserId", account.encId);
    }

    private Object verifyRegisterSms(Call c) {
        Account account = byEncId.get(s(c.body, "EncUserId"));
        if (account == null || account.verified || !account.smsToken.equals(s(c.body, "SmsApprovedToken"))) {
            throw new Fail("Registration not found, register again");
        }
        if (!account.code.equals(s(c.body, "Code"))) throw new Fail("The code is wrong");
        account.verified = true;
        if (account.password.isEmpty()) {
            account.password = digits(6);
            sms(account.mobile, "Your password is " + account.password);
        }
        return o("Allchildes", o("Result", kidsOf(account)), "Token", newToken(account));
    }

    private Object login(Call c) {
        Account account = byMobile.get(s(c.body, "Username"));
        if (account == null || !account.verified || !account.password.equals(s(c.body, "Password"))) {
            throw new Fail("Wrong username or password");
        }
        return o("Allchildes", o("Result", kidsOf(account)), "Token", newToken(account));
    }

    private Object rememberPassword(Call c) {
        Account account = byMobile.get(s(c.body, "Username"));
        if (account == null || !account.verified) throw new Fail("No account has this mobile number");
        account.password = digits(6);
        sms(account.mobile, "Your new password is " + account.password);
        return o("Message", "A new password was sent by SMS", "Result", true);
    }

    private Object changePassword(Call c) {
        Account account = tokens.get(s(c.body, "Token"));
        if (account == null) account = c.account;
        if (account == null) throw new Fail("Please log in again", true);
        if (!account.password.equals(s(c.body, "OldPassword"))) throw new Fail("The current password is wrong");
        if (s(c.body, "NewPassword").isEmpty()) throw new Fail("Enter the new password");
        if (!s(c.body, "NewPassword").equals(s(c.body, "ConfirmPassword"))) {
            throw new Fail("The new password and its confirmation differ");
        }
        account.password = s(c.body, "NewPassword");
        return o("Message", "The password was changed", "Result", true);
    }

    // ---- Parents and children ---------------------------------------------------------------

    private JsonObject user(Call c) {
        JsonObject user = c.account.user.deepCopy();
        JsonObject city = find("cities", "Id", n(user, "RegionId"));
        user.addProperty("EncId", c.account.encId);
        user.addProperty("Token", c.token);
        user.addProperty("RegionTitle", city == null ? "" : s(city, "Title"));
        return user;
    }

    private Object updateProfile(Call c) {
        if (n(c.body, "RegionId") != 0 && find("cities", "Id", n(c.body, "RegionId")) == null) {
            throw new Fail("Unknown city");
        }
        for (String key : USER_TEXT) if (c.body.has(key)) c.account.user.addProperty(key, s(c.body, key));
        for (String key : USER_NUMBERS) if (c.body.has(key)) c.account.user.addProperty(key, n(c.body, key));
        return o("Isok", true);
    }

    private List<JsonObject> kidsOf(Account account) {
        List<JsonObject> list = new ArrayList<>();
        for (Kid kid : kids.values()) if (kid.owner == account) list.add(kid.json);
        return list;
    }

    private Kid kid(Call c, String encId) {
        Kid kid = kids.get(encId);
        if (kid == null || kid.owner != c.account) throw new Fail("Child not found");
        return kid;
    }

    private Object addChild(Call c) {
        if (s(c.body, "FirstName").isEmpty()) throw new Fail("Enter the child's first name");
        Kid kid = new Kid();
        kid.owner = c.account;
        int id = ++sequence;
        String encId = "child-" + id;
        LocalDateTime now = LocalDateTime.now();
        kid.json = o("Id", id, "UserId", c.account.id, "EncId", encId, "CreateDate", now.toString(),
                "CreateDateShamsi", shamsi(now), "Folder", o("Id", id, "EncId", encId));
        fillKid(kid, c.body);
        kids.put(encId, kid);
        return o("NewEncId", encId);
    }

    /** Copies an AddChild/UpdateChild body onto the child, in the keys of the app's Child. */
    private void fillKid(Kid kid, JsonObject body) {
        JsonObject json = kid.json;
        JsonObject folder = json.getAsJsonObject("Folder");
        for (String key : new String[] {"FirstName", "LastName", "NickName"}) json.addProperty(key, s(body, key));
        for (String key : new String[] {"Gender", "ChildNumberInSequecnce", "ChildTypeId"}) {
            json.addProperty(key, n(body, key));
        }
        json.addProperty("BirthWeight", d(body, "BirthWeight"));
        json.addProperty("BirthHeight", d(body, "BirthHeight"));
        json.addProperty("ShowNormalPlans", s(body, "ShowNormalPlans").equals("true"));
        json.addProperty("HasImage", !s(body, "UserImage").isEmpty());
        String birth = s(body, "ParamBirthDateShamsi");
        json.addProperty("BirthDateShamsi", birth);
        json.addProperty("ChildAge", n(body, "ChildAge") > 0 ? n(body, "ChildAge") : age(birth));
        JsonObject type = find("childTypes", "Id", n(body, "ChildTypeId"));
        json.addProperty("ChildTypeName", type == null ? "" : s(type, "TypeName"));
        for (String key : new String[] {"Gender", "BrotherCount", "SisterCount", "Weight", "Height", "WakeupHour",
                "SleepHour"}) {
            folder.addProperty(key, n(body, key));
        }
        folder.addProperty("AfternoonSleepHours", d(body, "AfternoonSleepHours"));
        String date = birth.replaceAll("\\D", "");
        folder.addProperty("FullShamsiDate", date.length() == 8 ? Integer.parseInt(date) : 0);
    }

    // ---- Tests and reports --------------------------------------------------------------------

    private JsonObject test(String id) {
        for (JsonObject test : seedList("tests")) {
            if (s(test, "EncId").equals(id) || s(test, "UrlId").equals(id)) return test;
        }
        throw new Fail("Test not found");
    }

    private JsonObject group(JsonObject test) {
        return find("testGroups", "EncSportTestGroupId", s(test, "EncSportTestGroupId"));
    }

    private static JsonObject testItem(JsonObject test, JsonObject answer) {
        for (JsonElement e : array(test, "Items")) {
            JsonObject item = e.getAsJsonObject();
            if (s(item, "EncId").equals(s(answer, "EncId")) || n(item, "Id") == n(answer, "Id")) return item;
        }
        return null;
    }

    private List<TestResult> resultsOf(Kid kid, JsonObject test) {
        List<TestResult> list = new ArrayList<>();
        for (TestResult r : results) if (r.kid == kid && (test == null || r.test == test)) list.add(r);
        return list;
    }

    private Object loadTestSport(Call c) {
        String childId = s(c.body, "EncChildId");
        Kid kid = childId.isEmpty() ? null : kid(c, childId);
        double age = kid == null ? -1 : d(kid.json, "ChildAge");
        List<JsonObject> plans = new ArrayList<>();
        Set<Integer> enabled = new HashSet<>();
        for (JsonObject test : seedList("tests")) {
            if (age >= 0 && (age < d(test, "MinAge") || (d(test, "MaxAge") > 0 && age > d(test, "MaxAge")))) continue;
            JsonObject plan = test.deepCopy();
            plan.remove("Items");
            plan.addProperty("UiId", s(test, "EncId"));
            plan.addProperty("Count", kid == null ? 0 : resultsOf(kid, test).size());
            plans.add(plan);
            for (JsonElement tag : array(test, "TagsIds")) enabled.add(tag.getAsInt());
        }
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject tag : seedList("tags")) {
            JsonObject copy = tag.deepCopy();
            copy.addProperty("IsEnable", enabled.contains(n(tag, "Id")));
            tags.add(copy);
        }
        return o("AllTags", tags, "ChildTestPlans", plans);
    }

    private Object loadSingleTest(Call c) {
        JsonObject test = test(s(c.body, "id"));
        JsonObject group = group(test);
        JsonObject detail = test.deepCopy();
        detail.addProperty("SportTestGroupId", n(group, "SportTestGroupId"));
        detail.addProperty("GroupTitle", s(group, "GroupTitle"));
        for (JsonElement e : array(detail, "Items")) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("AnswerTypeRelItemsJSON", array(item, "AnswerTypeRelItemsJSONModel").toString());
            item.addProperty("AnswerTypeRelBaseType", n(item, "AnswerType"));
        }
        return o("TestDetail", detail);
    }

    private Object submitTestResult(Call c) {
        JsonObject test = test(s(c.body, "Test"));
        Kid kid = kid(c, s(c.body, "Child"));
        JsonArray items = new JsonArray();
        for (JsonElement e : array(c.body, "Items")) {
            JsonObject item = testItem(test, e.getAsJsonObject());
            if (item != null) {
                items.add(o("EncId", s(item, "EncId"), "Id", n(item, "Id"), "Value", d(e.getAsJsonObject(), "Value")));
            }
        }
        if (items.size() == 0) throw new Fail("Answer the test items first");
        TestResult result = null;
        for (TestResult r : resultsOf(kid, test)) if (r.id.equals(s(c.body, "EncInstanceId"))) result = r;
        if (result == null) {
            result = new TestResult();
            result.id = "result-" + ++sequence;
            results.add(result);
        }
        result.kid = kid;
        result.test = test;
        result.items = items;
        result.at = LocalDateTime.now();
        return o("Isok", true, "EncInstanceId", result.id);
    }

    private static double score(TestResult result) {
        double sum = 0;
        for (JsonElement e : result.items) sum += d(e.getAsJsonObject(), "Value");
        return Math.round(sum * 100 / result.items.size()) / 100.0;
    }

    private Object loadChildReports(Call c) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (TestResult r : resultsOf(kid(c, s(c.body, "ChildId")), null)) {
            JsonObject group = group(r.test);
            groups.put(s(group, "EncSportTestGroupId"), o("ChartType", n(group, "ChartType"),
                    "EncSportTestGroupId", s(group, "EncSportTestGroupId"), "GroupTitle", s(group, "GroupTitle")));
        }
        return o("Indexes", new ArrayList<>(groups.values()));
    }

    private Object dalneRex(Call c) {
        String one = s(c.body, "OneResultEncInstanceId");
        Set<String> ids = new HashSet<>();
        for (JsonElement id : array(c.body, "ids")) ids.add(id.getAsString());
        List<JsonObject> list = new ArrayList<>();
        for (TestResult r : resultsOf(kid(c, s(c.body, "ChildId")), null)) {
            JsonObject group = group(r.test);
            if (!one.isEmpty() ? !one.equals(r.id) : !ids.isEmpty() && !ids.contains(s(group, "EncSportTestGroupId"))) {
                continue;
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : r.items) {
                JsonObject item = testItem(r.test, e.getAsJsonObject());
                items.add(o("EncId", s(item, "EncId"), "Value", d(e.getAsJsonObject(), "Value"), "Title", s(item, "Title")));
            }
            list.add(o("GroupTitle", s(group, "GroupTitle"), "EncId", s(r.test, "EncId"), "Title", s(r.test, "Title"),
                    "ShamsiSubmitDateStr", shamsi(r.at), "ChartType", n(group, "ChartType"), "Items", items,
                    "FinalResultValue", score(r), "InstanceEncId", r.id, "InstanceEncId2", r.id));
        }
        return o("Data", list);
    }

    private Object dalneRexDetail(Call c) {
        Kid kid = kid(c, s(c.body, "EncChildId"));
        TestResult result = null;
        for (TestResult r : resultsOf(kid, null)) if (r.id.equals(s(c.body, "InstanceEncId"))) result = r;
        if (result == null) throw new Fail("Report not found");
        JsonObject group = group(result.test);
        List<JsonObject> items = new ArrayList<>();
        Map<String, List<Double>> categories = new LinkedHashMap<>();
        for (JsonElement e : result.items) {
            JsonObject item = testItem(result.test, e.getAsJsonObject());
            double value = d(e.getAsJsonObject(), "Value");
            String answer = (value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value))
                    + " " + s(item, "MeasureUnit");
            for (JsonElement option : array(item, "AnswerTypeRelItemsJSONModel")) {
                if (n(option.getAsJsonObject(), "Id") == value) answer = s(option.getAsJsonObject(), "Title");
            }
            String category = s(item, "CategoryJsonItem_Title");
            categories.computeIfAbsent(category, k -> new ArrayList<>()).add(value);
            items.add(o("Id", n(item, "Id"), "AnswerType", n(item, "AnswerType"), "Title", s(item, "Title"),
                    "Description", s(item, "Description"), "MeasureUnit", s(item, "MeasureUnit"), "Value", value,
                    "CategoryJsonText", category, "SportTestItemAnswerTypeBaseType", n(item, "AnswerType"),
                    "SportTestItemAnswerTypeItemsJSONItems", array(item, "AnswerTypeRelItemsJSONModel"),
                    "SportTestItemAnswerTypeTitle", answer.trim()));
        }
        List<JsonObject> categorical = new ArrayList<>();
        categories.forEach((key, values) -> categorical.add(o("Key", key, "Value",
                values.stream().mapToDouble(Double::doubleValue).average().orElse(0), "Ranges", array(group, "Ranges"))));
        double total = score(result);
        return o("Items", items, "DefinitionTitle", s(result.test, "Title"), "Description", s(result.test, "Description"),
                "NickName", s(kid.json, "NickName"), "ChartType", n(group, "ChartType"), "FinalResultValue", total,
                "Gender", n(kid.json, "Gender"), "GroupTitle", s(group, "GroupTitle"), "FinalResultObject",
                o("TotalResult", total, "CategoricalData", categorical, "Ranges", array(group, "Ranges")));
    }

    // ---- Plans and practice photos ------------------------------------------------------------

    private JsonObject plan(String id) {
        JsonObject plan = find("plans", "EncPlanId", id);
        if (plan == null) throw new Fail("Plan not found");
        return plan;
    }

    /** Free plans, and the plans of the packages paid for this child. */
    private boolean owns(Kid kid, JsonObject plan) {
        if (s(plan, "Free").equals("true")) return true;
        for (Order order : orders.values()) {
            if (order.paid == null) continue;
            for (Line line : order.lines) {
                if (line.kid == kid && array(line.pkg, "Plans").contains(plan.get("EncPlanId"))) return true;
            }
        }
        return false;
    }

    private JsonObject planRow(Kid kid, JsonObject plan) {
        List<JsonObject> urlIds = new ArrayList<>();
        String testGroup = "";
        for (JsonElement id : array(plan, "Tests")) {
            JsonObject test = test(id.getAsString());
            urlIds.add(o("m_Item1", s(test, "Title"), "m_Item2", s(test, "EncId"), "m_Item3", !resultsOf(kid, test).isEmpty()));
            if (testGroup.isEmpty()) testGroup = s(test, "EncSportTestGroupId");
        }
        LocalDateTime done = kid.done.get(s(plan, "EncPlanId"));
        return o("EncPlanId", s(plan, "EncPlanId"), "EngineId", s(plan, "EngineId"), "Title", s(plan, "Title"),
                "ImageThumbnailUrl", s(plan, "ImageThumbnailUrl"), "DoneDateShamsi", done == null ? "" : shamsi(done),
                "HasSportTestPreRequisite", !urlIds.isEmpty(), "MusicFile", s(plan, "MusicFile"), "UrlIds", urlIds,
                "Sequence", s(plan, "Sequence"), "ToDoTestGroupId", testGroup, "IsPromotion", s(plan, "IsPromotion").equals("true"));
    }

    private Object loadChildPlan(Call c) {
        Kid kid = kid(c, s(c.body, "EncId"));
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> promotions = new ArrayList<>();
        for (JsonObject plan : seedList("plans")) {
            if (owns(kid, plan)) (s(plan, "IsPromotion").equals("true") ? promotions : list).add(planRow(kid, plan));
        }
        list.sort(Comparator.comparingDouble(row -> d(row, "Sequence")));
        int todo = 0;
        while (todo < list.size() && !s(list.get(todo), "DoneDateShamsi").isEmpty()) todo++;
        int size = 10;
        // Pages count from 0 (the app shows "previous page" from page 1 on); without Page, the current one.
        int correctPage = todo / size;
        int page = c.body.has("Page") ? Math.max(0, n(c.body, "Page")) : correctPage;
        List<JsonObject> shown = list.subList(Math.min(page * size, list.size()), Math.min((page + 1) * size, list.size()));
        String todoSequence = String.valueOf(todo + 1);
        return o("Plans", o("Remain", list.size() - todo, "PageNumber", page, "CorrectSelectedPage", correctPage,
                "TotalCount", list.size(), "PageSize", size, "List", shown, "Promotions", promotions,
                "ToDoSequence", todoSequence), "ToDoSequence", todoSequence);
    }

    /** The plan asked for; without a plan id, the child's current plan (the first owned one by sequence not done). */
    private JsonObject ownedPlan(Kid kid, String planId) {
        if (planId.isEmpty()) {
            planId = seedList("plans").stream().filter(p -> owns(kid, p) && !s(p, "IsPromotion").equals("true"))
                    .sorted(Comparator.comparingDouble(p -> d(p, "Sequence")))
                    .map(p -> s(p, "EncPlanId")).filter(id -> !kid.done.containsKey(id)).findFirst().orElse("");
        }
        JsonObject plan = plan(planId);
        if (!owns(kid, plan)) throw new Fail(LOCKED);
        return plan;
    }

    private Object zenveRio(Call c) {
        Kid kid = kid(c, s(c.body, "EncChildId"));
        JsonObject plan = ownedPlan(kid, s(c.body, "EncPlanId"));
        boolean girl = n(kid.json, "Gender") == 1;
        List<JsonObject> practices = new ArrayList<>();
        for (JsonElement id : array(plan, "Practices")) practices.add(practice(id.getAsString(), girl));
        return o("ToDo", o("Practices", practices, "Shavasana",
                s(plan, "Shavasana").isEmpty() ? null : practice(s(plan, "Shavasana"), girl),
                "EncPlanId", s(plan, "EncPlanId"), "EngineId", s(plan, "EngineId"), "ThemeImageUrl", s(plan, "ThemeImageUrl"),
                "ThemeImageUrlMobile", s(plan, "ThemeImageUrl"), "EncMusicId", s(plan, "EncPlanId"),
                "MusicFilePath", s(plan, "MusicFile"), "ShavasanaMusic", s(plan, "ShavasanaMusic")));
    }

    private JsonObject practice(String id, boolean girl) {
        JsonObject practice = find("practices", "EncId", id).deepCopy();
        practice.addProperty("IsGirl", girl);
        practice.addProperty("ParentIsGirl", girl);
        return practice;
    }

    private Object sportFinish(Call c) {
        Kid kid = kid(c, s(c.body, "EncChildId"));
        JsonObject plan = ownedPlan(kid, s(c.body, "planId"));
        kid.done.putIfAbsent(s(plan, "EncPlanId"), LocalDateTime.now());
        List<JsonObject> logged = new ArrayList<>();
        for (JsonElement id : array(plan, "Practices")) {
            Log log = new Log();
            log.id = "log-" + ++sequence;
            log.kid = kid;
            log.practice = find("practices", "EncId", id.getAsString());
            logs.put(log.id, log);
            logged.add(o("EncId", id.getAsString(), "LogId", log.id,
                    "EncSportPlanPracticeRelId", s(plan, "EncPlanId") + "_" + id.getAsString()));
        }
        return o("detail", o("Animations", array(plan, "Animations"), "Foods", array(plan, "Foods"), "LogedPractices", logged));
    }

    /** Multipart upload of a logged practice's photo: it becomes (or replaces) that log's wall post. */
    private Object uploadPracticeImage(Call c) {
        Log log = logs.get(c.arg);
        if (log == null || log.kid.owner != c.account) throw new Fail("Practice not found");
        byte[] image = c.files.get("image");
        if (image == null || image.length == 0) throw new Fail("Send an image");
        if (log.post == null) {
            log.post = new Post();
            log.post.id = ++sequence;
            log.post.encId = "post-" + log.post.id;
            log.post.kid = log.kid;
            log.post.practice = log.practice;
            posts.add(0, log.post);
        }
        log.post.image = image;
        judge(log.post);
        return o("Done", true, "EncGalleryId", log.post.id);
    }

    /** The plain rule of this stand-in: green when the image decodes and is not one flat colour. */
    private static void judge(Post post) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(post.image));
            post.readable = image != null;
            int min = 255, max = 0;
            for (int y = 0; post.readable && y < image.getHeight(); y += Math.max(1, image.getHeight() / 32)) {
                for (int x = 0; x < image.getWidth(); x += Math.max(1, image.getWidth() / 32)) {
                    int rgb = image.getRGB(x, y);
                    int light = ((rgb >> 16 & 255) * 3 + (rgb >> 8 & 255) * 6 + (rgb & 255)) / 10;
                    min = Math.min(min, light);
                    max = Math.max(max, light);
                }
            }
            post.green = post.readable && max - min > 24;
        } catch (IOException e) {
            post.readable = false;
            post.green = false;
        }
    }

    private Post post(String id) {
        for (Post post : posts) if (post.encId.equals(id) || String.valueOf(post.id).equals(id)) return post;
        throw new Fail("Image not found");
    }

    byte[] image(String id) {
        for (Post post : posts) if (String.valueOf(post.id).equals(id)) return post.image;
        return null;
    }

    private Object loadAiResultColor(Call c) {
        Post post = post(c.arg);
        if (post.kid.owner != c.account) throw new Fail("Image not found");
        return o("HasError", !post.readable, "IsSuccessfulResult", post.readable, "IsGreen", post.green,
                "IsRed", post.readable && !post.green);
    }

    // ---- Wall ---------------------------------------------------------------------------------

    /** One page (pageNumber, 10 a page) of the posts, newest first; of one child when childId is set. */
    private List<JsonObject> page(List<Post> all, String childId, Call c) {
        List<JsonObject> list = new ArrayList<>();
        int skip = (Math.max(1, n(c.body, "pageNumber")) - 1) * 10;
        for (Post post : all) {
            if (childId != null && !s(post.kid.json, "EncId").equals(childId)) continue;
            if (skip-- > 0) continue;
            if (list.size() == 10) break;
            JsonObject kid = post.kid.json;
            list.add(o("Id", post.id, "GUID", post.encId, "PracticeId", n(post.practice, "Id"),
                    "EncPracticeId", s(post.practice, "EncId"), "PracticeTitle", s(post.practice, "PositionName"),
                    "EncId", post.encId, "ChildId", n(kid, "Id"), "EncChildId", s(kid, "EncId"),
                    "ChildFirstName", s(kid, "FirstName"), "ChildLastName", s(kid, "LastName"),
                    "ChildNickName", s(kid, "NickName"), "AgeOnImage", n(kid, "ChildAge"), "LikeCount", post.likes.size(),
                    "CoachMark", post.green ? 100 : post.readable ? 50 : 0, "UserLiked", post.likes.contains(c.account),
                    "ImagePathThumbnail", "/Gallery/" + post.id, "ItemPath", "/Gallery/" + post.id));
        }
        return list;
    }

    private Object reaction(Call c) {
        Post post = post(s(c.body, "PostEncId"));
        boolean liked = !post.likes.remove(c.account);
        if (liked) post.likes.add(c.account);
        return o("Post", post.encId, "Done", true, "NewState", liked, "LikeCount", post.likes.size());
    }

    // ---- Shop ---------------------------------------------------------------------------------

    private Object loadPackages(Call c) {
        String childId = s(c.body, "ChildEncId");
        Kid kid = childId.isEmpty() ? null : kid(c, childId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject pkg : seedList("packages")) {
            JsonObject copy = pkg.deepCopy();
            copy.remove("Plans");
            if (kid != null) {
                copy.addProperty("EncChildId", childId);
                copy.addProperty("ChildName", (s(kid.json, "FirstName") + " " + s(kid.json, "LastName")).trim());
            }
            list.add(copy);
        }
        return o("Packages", o("Result", list));
    }

    private JsonObject coupon(String code) {
        for (JsonObject coupon : seedList("coupons")) if (s(coupon, "Code").equalsIgnoreCase(code.trim())) return coupon;
        return null;
    }

    private static double discount(JsonObject coupon, double total) {
        if (coupon == null) return 0;
        return coupon.has("FixMoney") ? Math.min(d(coupon, "FixMoney"), total) : Math.round(total * d(coupon, "Percent") / 100);
    }

    private Object addCoupon(Call c) {
        JsonObject coupon = coupon(s(c.body, "id"));
        double total = d(c.body, "Total");
        double off = discount(coupon, total);
        return o("CouponApplied", coupon != null, "IsCouponFixMoney", coupon != null && coupon.has("FixMoney"),
                "CouponError", coupon == null ? "This discount code is not valid" : "",
                "TotalPure", Math.round((total - off) * (100 + d(c.body, "VatPercent")) / 100), "Discount", off,
                "DiscountID", coupon == null ? "" : s(coupon, "Code"));
    }

    private Object prepareBankTransaction(Call c) {
        JsonArray lines = array(c.body, "Orders");
        if (lines.size() == 0) throw new Fail("The cart is empty");
        String bank = s(c.body, "EncBankId");
        if (find("banks", "EncId", bank) == null) throw new Fail("Choose a bank");
        String code = s(c.body, "DiscountCode");
        JsonObject coupon = code.isEmpty() ? null : coupon(code);
        if (!code.isEmpty() && coupon == null) throw new Fail("This discount code is not valid");
        Order order = new Order();
        order.id = ++sequence;
        order.account = c.account;
        order.created = LocalDateTime.now();
        for (JsonElement e : lines) {
            JsonObject json = e.getAsJsonObject();
            Line line = new Line();
            line.pkg = find("packages", "EncId", s(json, "EncPlanId"));
            if (line.pkg == null) throw new Fail("Package not found");
            line.kid = kid(c, s(json, "EncChildId"));
            line.count = Math.max(1, n(json, "OrderCount"));
            line.price = d(line.pkg, "PlanUnitFee") * line.count;
            order.total += line.price;
            order.promotion |= s(json, "IsPromotion").equals("true");
            order.lines.add(line);
        }
        order.discount = discount(coupon, order.total);
        for (Line line : order.lines) {
            line.pure = Math.round(line.price * (1 - (order.total > 0 ? order.discount / order.total : 0)) * (100 + d(line.pkg, "VAT")) / 100);
            order.pure += line.pure;
        }
        orders.put(order.id, order);
        c.account.lastBank = bank;
        if (order.pure <= 0) markPaid(order);
        return o("Done", true, "TransactionId", order.id, "PaymentUrl", c.baseUrl + "Pay/" + order.id,
                "ConnectToPaymentGateway", order.paid == null);
    }

    private void markPaid(Order order) {
        order.paid = LocalDateTime.now();
        order.transaction = digits(10);
        System.out.println("Order " + order.id + " paid: " + (long) order.pure + " rial, transaction " + order.transaction);
    }

    /** The payment page of this stand-in gateway: opening it pays the order. */
    String pay(String id) {
        Order order = id.matches("\\d+") ? orders.get(Long.parseLong(id)) : null;
        if (order == null) return null;
        if (order.paid == null) markPaid(order);
        return "<html><body><h1>Payment done</h1><p>Order " + order.id + ": " + (long) order.pure
                + " rial paid, transaction " + order.transaction + ".</p><p>(Stand-in gateway.) Go back to the app.</p></body></html>";
    }

    private Object loadFinReport(Call c) {
        List<JsonObject> list = new ArrayList<>();
        List<Order> paid = new ArrayList<>();
        for (Order order : orders.values()) if (order.account == c.account && order.paid != null) paid.add(0, order);
        for (Order order : paid) {
            List<JsonObject> values = new ArrayList<>();
            int count = 0;
            for (Line line : order.lines) {
                count += line.count;
                values.add(o("ChildFirstName", s(line.kid.json, "FirstName"), "ChildLastName", s(line.kid.json, "LastName"),
                        "ChildGenderString", n(line.kid.json, "Gender") == 1 ? "Girl" : "Boy",
                        "PlanTitle", s(line.pkg, "Title"), "PlanUnitFee", d(line.pkg, "PlanUnitFee"),
                        "PlanTypeString", s(line.pkg, "PlanTypeString"), "OrderPlanPurePayment", line.pure,
                        "OrderPlanCount", line.count));
            }
            list.add(o("Key", o("Index", list.size() + 1, "PurePayment", order.pure, "PaymentTypeCode", 1,
                    "Discount", order.discount, "TotalOrderCount", count, "CreateDateShamsiDate", shamsi(order.created),
                    "CreateDateShamsiTime", String.format("%02d:%02d", order.created.getHour(), order.created.getMinute()),
                    "ApprovedDateShamsi", shamsi(order.paid), "PaymentTypeName", "Online", "IsPromotion", order.promotion,
                    "IsApproved", true, "Transactions", o("TransactionCode", order.transaction)), "Value", values));
        }
        return o("Date", list);
    }

    // ---- Helpers ------------------------------------------------------------------------------

    private List<JsonObject> seedList(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject find(String name, String key, Object value) {
        for (JsonObject item : seedList(name)) {
            if (value instanceof Integer ? n(item, key) == (Integer) value : s(item, key).equals(value)) return item;
        }
        return null;
    }

    static JsonObject o(Object... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.add((String) keysAndValues[i], StubServer.GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return json;
    }

    static String s(JsonObject json, String key) {
        JsonElement e = json == null ? null : json.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject json, String key) {
        try {
            return Double.parseDouble(s(json, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int n(JsonObject json, String key) {
        return (int) Math.round(d(json, key));
    }

    static JsonArray array(JsonObject json, String key) {
        JsonElement e = json == null ? null : json.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private String newToken(Account account) {
        String token = hex();
        tokens.put(token, account);
        return token;
    }

    private String hex() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) text.append(i == 0 ? 1 + random.nextInt(9) : random.nextInt(10));
        return text.toString();
    }

    private static void sms(String mobile, String text) {
        System.out.println("SMS to " + mobile + ": " + text);
    }

    /** Age in whole years from a Shamsi "yyyy/mm/dd" birth date, 0 when there is none. */
    static int age(String birth) {
        String[] parts = birth.split("\\D+");
        if (parts.length < 3 || !parts[0].matches("\\d{4}")) return 0;
        int[] today = jalali(LocalDate.now());
        int month = Integer.parseInt(parts[1]), day = Integer.parseInt(parts[2]);
        int years = today[0] - Integer.parseInt(parts[0]) - (today[1] < month || today[1] == month && today[2] < day ? 1 : 0);
        return Math.max(0, years);
    }

    static String shamsi(LocalDateTime time) {
        int[] date = jalali(time.toLocalDate());
        return String.format("%04d/%02d/%02d", date[0], date[1], date[2]);
    }

    /** Gregorian to Jalali (Solar Hijri) year, month and day, by the usual 33-year cycle arithmetic. */
    static int[] jalali(LocalDate date) {
        int[] monthStart = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int year = date.getYear(), month = date.getMonthValue();
        int leapYear = month > 2 ? year + 1 : year;
        long days = 355666 + 365L * year + (leapYear + 3) / 4 - (leapYear + 99) / 100 + (leapYear + 399) / 400
                + date.getDayOfMonth() + monthStart[month - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = (int) (days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30);
        int jd = (int) (1 + (days < 186 ? days % 31 : (days - 186) % 30));
        return new int[] {(int) jy, jm, jd};
    }
}
