/*
 * Produces one of many unrelated values on demand. The kind fixed at construction picks a branch,
 * and each invoke runs that branch again. Some branches return shared singletons or constants.
 * Others build fresh objects such as date-time formatters, format structures, payment state or a
 * configured REST client, look up non-public database methods by reflection, or clear a purchases
 * listener. Kind 0 always throws, kinds 5 and 9 return null, the reflection kinds return null on
 * any failure, and every kind outside 0 to 28 falls to the default branch.
 */
package app.factory;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.foundation.c_2;

import app.ads.AdViewWrapper;
import app.billing.PaywallFactory;
import app.builders.ElementList;
import jm.AdUtils;
import app.compose.LocalRegistry;
import app.config.ConfigureStep;
import app.converter.JsonConverterFactory;
import app.core.LazyValue;
import kotlin.Unit;
import app.coroutines.Dispatchers;
import app.database.SessionMethods;
import app.datetime.DateFormat;
import app.datetime.DateFormatBuilder;
import app.datetime.DateTimePattern;
import app.datetime.DateTimePatternBuilder;
import app.datetime.DayDirectives;
import app.datetime.FormatBuilder;
import app.datetime.OffsetFormat;
import app.datetime.OffsetFormatBuilder;
import app.datetime.OffsetHoursDirective;
import app.datetime.OffsetMinutesDirective;
import kotlinx.datetime.format.Padding;
import app.datetime.TimeFormat;
import app.datetime.TimeFormatBuilder;
import app.datetime.TimeFormatStep;
import app.datetime.YearMonthDirectives;
import app.datetime.YearMonthFormat;
import app.datetime.YearMonthFormatBuilder;
import app.datetime.helpers.FormatHelpers;
import app.datetime.structure.FieldElement;
import app.datetime.structure.FormatStructure;
import app.dispatch2.DispatchCounter;
import app.dispatch2.DispatchDefaults;
import app.dispatch2.DispatchState;
import app.dispatch4.DispatchMetrics;
import app.functions.ArgFunction;
import app.functions.ThunkSupplier;
import app.http.BuiltInConverters;
import app.http.CallbackExecutor;
import app.http.DefaultFactories;
import app.http.PlatformDefaults;
import app.http.RestClient;
import app.net.ContentType;
import app.net.HttpAddress;
import app.net.HttpClient;
import app.offer2.UrlBuilder;
import app.payment.PaymentState;
import app.random.RandomHolder;
import app.results.ResultKt;
import app.runtime.CompositionKey;
import app.scheduling.BlockingScheduler;
import app.scheduling.SharedScheduler;
import app.serialization.JsonFormat;
import app.session.SessionDefaults;
import app.session.SessionState;

import com.zendavia.sdk.features.payment.revenuecat.RevenueCatPaywallActivity;
import com.revenuecat.purchases.Purchases;

import java.lang.reflect.Method;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Zero-argument factory; the value produced is selected by {@link #kind}.
 */
public final class ServiceFactory implements ThunkSupplier {
    /**
     * Set once in the constructor and read on every invoke, so one instance always yields the same
     * kind of value.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int selected = this.kind;
        Method method = null;
        switch (selected) {
            case 0:
                // Kind 0 never yields a value: every call throws IllegalStateException with a
                // message naming the missing composition local.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1: {
                CompositionKey key = c_2.a;
                return DispatchDefaults.INSTANCE;
            }
            case 2:
                // Kinds 2 and 3 build a new object on each call, so two invocations never hand
                // back the same instance.
                return new DispatchState();
            case 3:
                return new DispatchCounter(0);
            case 4: {
                SharedScheduler scheduler = Dispatchers.DEFAULT;
                return BlockingScheduler.INSTANCE;
            }
            case 5: {
                CompositionKey key = SessionState.LOCAL;
                // Kinds 5 and 9 always return null, so callers of these kinds must accept a null
                // result.
                return null;
            }
            case 6:
                return SessionDefaults.DEFAULT;
            case 7:
                // Boxed to a Long holding the wall-clock milliseconds at the moment of the call,
                // so each call gives a fresh timestamp.
                return System.currentTimeMillis();
            case 8: {
                float value = DispatchMetrics.VALUE;
                return Boolean.TRUE;
            }
            case 9: {
                CompositionKey key = LocalRegistry.LOCAL;
                return null;
            }
            case 10:
                // Hidden SQLiteDatabase API, resolved reflectively; null when unavailable.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // setAccessible is needed to call a non-public method later; any Throwable
                    // from the lookup or from this call is swallowed.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 11:
                // beginTransaction of the session class returned by getThreadSession; null when unavailable.
                try {
                    // Reuses the getThreadSession method held in a lazily computed shared value
                    // instead of looking it up again; a null there skips straight to a null
                    // result.
                    Method value = (Method) ((LazyValue) SessionMethods.THREAD_SESSION).getValue();
                    if (value != null) {
                        Class<?> returnType = value.getReturnType();
                        if (returnType != null) {
                            // The parameter types must match exactly (int, listener, int,
                            // cancellation signal); otherwise NoSuchMethodException is thrown,
                            // swallowed, and method stays null.
                            method = returnType.getDeclaredMethod("beginTransaction", int.class,
                                    SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 12:
                // Passing null detaches whatever customer-info listener the shared purchases
                // instance holds; Unit is returned because the call yields no value.
                Purchases.Companion.getSharedInstance().setUpdatedCustomerInfoListener(null);
                return Unit.INSTANCE;
            case 13: {
                String extra = RevenueCatPaywallActivity.EXTRA_FROM_SPLASH_SCREEN;
                // Kind 13 builds a fresh payment state on each call, while kind 14 delegates to
                // the paywall factory singleton.
                return new PaymentState();
            }
            case 14: {
                String extra = RevenueCatPaywallActivity.EXTRA_FROM_SPLASH_SCREEN;
                return PaywallFactory.INSTANCE.create();
            }
            case 15:
                // Prints and parses offsets such as +01:00, with Z for a zero offset;
                // case-insensitive parsing also accepts a lowercase z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 16:
                // The lowercase mm and ss print only when non-zero, so +05:30 prints as +0530,
                // +05:00 as +05, and a zero offset as Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 17:
                // Always prints hours and minutes without a colon, so +05:30 becomes +0530 and a
                // zero offset prints +0000 rather than Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000")
                        .toFormatter();
            case 18:
                // The year takes 4 to 10 digits and the month exactly 2, joined by a dash; with
                // EXCEEDS_PAD a sign appears only on negative years or years wider than four
                // digits, so year 12345 prints as +12345.
                return new DateTimeFormatterBuilder().parseCaseInsensitive()
                        .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-')
                        .appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
            case 19: {
                JsonFormat json = com.bumptech.glide.e_2.b(new ConfigureStep(19));
                Pattern pattern = ContentType.PATTERN;
                // The JSON format from the configure step is paired with the application/json
                // content type in the converter factory below.
                ContentType contentType = ResultKt.toContentType("application/json");
                AdViewWrapper wrapper = new AdViewWrapper(json);
                JsonConverterFactory converterFactory = new JsonConverterFactory(contentType, wrapper);
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                UrlBuilder urlBuilder = new UrlBuilder(1);
                // The base URL must parse; build then yields an address whose path segments are
                // checked next.
                urlBuilder.parse("https://api.example/", null);
                HttpAddress baseUrl = urlBuilder.build();
                ArrayList pathSegments = baseUrl.pathSegments;
                // A URL ending in / leaves an empty last path segment. A base path of /v1/
                // therefore passes, while /v1 has v1 as its last segment and throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + baseUrl;
                    throw new IllegalArgumentException(message);
                }
                // The JSON converter factory is registered only after the base URL check has
                // passed.
                converterFactories.add(converterFactory);
                HttpClient client = new HttpClient();
                CallbackExecutor callbackExecutor = PlatformDefaults.CALLBACK_EXECUTOR;
                DefaultFactories defaultFactories = PlatformDefaults.FACTORIES;
                // Adapter factories come first from the caller-supplied list, which is empty here,
                // and then from the platform defaults bound to the callback executor.
                ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                List defaultAdapterFactories = defaultFactories.callAdapterFactories(callbackExecutor);
                adapterFactories.addAll(defaultAdapterFactories);
                List defaultConverterFactories = defaultFactories.converterFactories();
                int size = defaultConverterFactories.size();
                // The capacity covers the built-in converters, the supplied factories and the
                // defaults. With one supplied factory and two defaults it is 1 + 1 + 2 = 4.
                int capacity = converterFactories.size() + 1 + size;
                ArrayList allConverterFactories = new ArrayList<>(capacity);
                // Built-in converters go first, then the JSON factory, then the platform defaults;
                // the client receives them in this order.
                allConverterFactories.add(new BuiltInConverters(0));
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(defaultConverterFactories);
                // Both lists are wrapped as unmodifiable before being passed to the client, so
                // they cannot be changed through the client.
                List converters = Collections.unmodifiableList(allConverterFactories);
                List adapters = Collections.unmodifiableList(adapterFactories);
                defaultAdapterFactories.size();
                return new RestClient(client, baseUrl, converters, adapters, callbackExecutor);
            }
            case 20: {
                // Year, dash, month, dash, day, matching the extended calendar-date layout.
                ElementList elements = new ElementList(1);
                DateFormatBuilder builder = new DateFormatBuilder(elements);
                YearMonthDirectives.appendYear(builder);
                FormatHelpers.appendLiteral(builder, '-');
                YearMonthDirectives.appendMonth(builder);
                FormatHelpers.appendLiteral(builder, '-');
                DayDirectives.appendDay(builder);
                FormatStructure structure = builder.build();
                return new DateFormat(structure);
            }
            case 21: {
                ElementList elements = new ElementList(1);
                DateFormatBuilder builder = new DateFormatBuilder(elements);
                YearMonthDirectives.appendYear(builder);
                // The same fields as kind 20 with no separators, giving a compact year-month-day
                // form.
                YearMonthDirectives.appendMonth(builder);
                DayDirectives.appendDay(builder);
                FormatStructure structure = builder.build();
                return new DateFormat(structure);
            }
            case 22: {
                ConfigureStep step = new ConfigureStep(21);
                ElementList elements = new ElementList(1);
                FormatBuilder builder = new DateTimePatternBuilder(elements);
                // The configure step fills the builder first; build then turns the collected
                // elements into the structure.
                step.invoke(builder);
                FormatStructure structure = builder.build();
                return new DateTimePattern(structure);
            }
            case 23: {
                ElementList elements = new ElementList(1);
                FormatBuilder builder = new OffsetFormatBuilder(elements);
                // Zero padding applies to both the offset hours and the offset minutes.
                Padding padding = Padding.ZERO;
                OffsetHoursDirective hours = new OffsetHoursDirective(padding);
                // These field elements go straight into the list the builder was created with,
                // interleaved with the colon that the builder appends between them.
                elements.add(new FieldElement(hours));
                FormatHelpers.appendLiteral(builder, ':');
                OffsetMinutesDirective minutes = new OffsetMinutesDirective(padding);
                elements.add(new FieldElement(minutes));
                // After hours:minutes, appendAlternatives receives configure step 24 inside the
                // array and configure step 25 as the separate argument.
                FormatHelpers.appendAlternatives(builder, new ArgFunction[]{new ConfigureStep(24)},
                        new ConfigureStep(25));
                FormatStructure structure = builder.build();
                return new OffsetFormat(structure);
            }
            case 24: {
                ElementList elements = new ElementList(1);
                FormatBuilder builder = new TimeFormatBuilder(elements);
                // Kinds 24 and 25 each hold only an alternatives element, built from one step in
                // the array plus one separate step.
                FormatHelpers.appendAlternatives(builder, new ArgFunction[]{new ConfigureStep(29)},
                        new TimeFormatStep(0));
                FormatStructure structure = builder.build();
                return new TimeFormat(structure);
            }
            case 25: {
                ElementList elements = new ElementList(1);
                FormatBuilder builder = new TimeFormatBuilder(elements);
                FormatHelpers.appendAlternatives(builder, new ArgFunction[]{new TimeFormatStep(1)},
                        new TimeFormatStep(2));
                FormatStructure structure = builder.build();
                return new TimeFormat(structure);
            }
            case 26: {
                ElementList elements = new ElementList(1);
                TimeFormatBuilder builder = new TimeFormatBuilder(elements);
                // Hour, then minute, with no separator between them.
                TimeFormatBuilder.appendHour(builder);
                TimeFormatBuilder.appendMinute(builder);
                FormatStructure structure = builder.build();
                return new TimeFormat(structure);
            }
            case 27: {
                ElementList elements = new ElementList(1);
                YearMonthFormatBuilder builder = new YearMonthFormatBuilder(elements);
                YearMonthDirectives.appendYear(builder);
                // Year and month joined by a dash, with no day field.
                FormatHelpers.appendLiteral(builder, '-');
                YearMonthDirectives.appendMonth(builder);
                FormatStructure structure = builder.build();
                return new YearMonthFormat(structure);
            }
            case 28:
                // nextInt(2147418112) returns 0 to 2147418111. Adding 65536 shifts the range to
                // 65536 through 2147483647, so the sum never overflows int.
                return RandomHolder.DEFAULT.getRandom().nextInt(2147418112) + 65536;
            default:
                // Every unmatched kind, negative ones included, opens a shared preferences file in
                // private mode (0) from the application.
                return AdUtils.getApplication().getSharedPreferences("com.google.android.gms.consent_store", 0);
        }
    }
}
