/*
 * Appends time-format steps to the FormatBuilder it is invoked on, chosen by kind, and returns
 * Unit. Kind 0 adds a ':' literal followed by the seconds, kind 1 adds 't', and any other kind
 * adds 'T'.
 */
package app.datetime;

import app.datetime.helpers.FormatHelpers;
import app.functions.ArgFunction;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;

/**
 * Steps of time formats, by kind: 0 ':' and the seconds, with a '.' and 1 to 9 fraction digits
 * when there is a fraction; 1 the letter 't'; 2 the letter 'T'.
 */
public final class TimeFormatStep implements ArgFunction {
    public final int kind;

    public TimeFormatStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        FormatBuilder builder = (FormatBuilder) target;
        switch (kind) {
            // Kind 0 appends two separate steps, first the ':' literal and then the seconds block,
            // giving for example ':05' or ':05.25'.
            case 0:
                FormatHelpers.appendLiteral(builder, ':');
                builder.append(b -> {
                    DateTimeFormatBuilder.WithTime time = (DateTimeFormatBuilder.WithTime) b;
                    time.second(Padding.ZERO);
                    // Because ifZero is the empty string, formatting leaves out the '.' and the
                    // fraction when the fraction is zero, and parsing accepts them as absent.
                    DateTimeFormatBuilderKt.optional(time, "", fraction -> {
                        fraction.chars(".");
                        fraction.secondFraction(1, 9);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                break;
            case 1:
                FormatHelpers.appendLiteral(builder, 't');
                break;
            // Any kind other than 0 or 1, negative kinds included, ends up here.
            default:
                FormatHelpers.appendLiteral(builder, 'T');
                break;
        }
        return Unit.INSTANCE;
    }
}
