package app.config;

import app.datetime.FormatBuilder;
import app.datetime.TimeFormatStep;
import app.datetime.helpers.FormatHelpers;
import app.functions.ArgFunction;

import kotlin.Unit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Configuration steps, by kind: 19 sets up the REST client's JSON (unknown keys are skipped);
 * 21 lays out an ISO date-time (ISO date, 'T' or when parsing 't', ISO time); 25 writes a UTC
 * offset's seconds, only when they are not zero; 24 and 29 add nothing (the branch that leaves
 * the seconds out).
 */
public final class ConfigureStep implements ArgFunction {
    public final int kind;

    public ConfigureStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        switch (kind) {
            case 19:
                ((JsonBuilder) target).setIgnoreUnknownKeys(true);
                break;
            case 21: {
                FormatBuilder builder = (FormatBuilder) target;
                builder.append(b -> {
                    ((DateTimeFormatBuilder.WithDate) b).date(LocalDate.Formats.INSTANCE.getISO());
                    return Unit.INSTANCE;
                });
                FormatHelpers.appendAlternatives(builder, new ArgFunction[]{new TimeFormatStep(1)},
                        new TimeFormatStep(2));
                builder.append(b -> {
                    ((DateTimeFormatBuilder.WithTime) b).time(LocalTime.Formats.INSTANCE.getISO());
                    return Unit.INSTANCE;
                });
                break;
            }
            case 25:
                ((FormatBuilder) target).append(b -> {
                    DateTimeFormatBuilderKt.optional((DateTimeFormatBuilder.WithUtcOffset) b, "", seconds -> {
                        seconds.chars(":");
                        seconds.offsetSecondsOfMinute(Padding.ZERO);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
