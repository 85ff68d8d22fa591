/*
 * Turns each Preferences value that upstream emits into one typed value chosen by kind, and sends
 * it to the caller's collector. collect wraps the collector in a Mapper and hands that to
 * upstream; Mapper.emit runs map and emits the result downstream. Where a kind has a frame class,
 * both steps follow one pattern: a fresh call sets label 1 and delegates, and a resumed frame goes
 * to finish. collect has no frame for kind 5, and emit has none for kind 1.
 */
package app.preferences;

import androidx.datastore.preferences.core.Preferences;

import flow.ValueCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.datetime.LocalDateTime;

import rating.Rating;

/**
 * The app's stored preferences (upstream: the DataStore's data, config.DataStores.dataStore())
 * mapped to one value each time they change; kind picks the value: 0 UserPreferences
 * (AppLaunchKeys), 1 the FCM token (FcmTokenKeys), 2 the happy-moment session count, 3 whether
 * onboarding is completed, 4 RatingPreferences (RateUsKeys), 5 AppPreferences (PostponeLaunchKeys).
 * Written in compiled form: a suspended collect resumes through the kind's *CollectContinuation
 * and a suspended emit through its *EmitContinuation; a kind without a frame passes the caller's
 * continuation straight on.
 */
public final class PreferencesFlow implements Flow<Object> {
	/**
	 * Each collect call starts its own collection of upstream.
	 */
	public final Flow<Preferences> upstream;
	/**
	 * Chooses the value that map builds and the frame classes used; a value outside 0 to 5 takes
	 * every default branch, so it maps like kind 5.
	 */
	public final int kind;

	public PreferencesFlow(Flow<Preferences> upstream, int kind) {
		this.upstream = upstream;
		this.kind = kind;
	}

	@Override
	public Object collect(FlowCollector collector, Continuation completion) {
		// The sign bit marks a resumed frame: a frame with label 1 | MIN_VALUE passes the test
		// below, loses the bit and reaches finish with label 1.
		int resumed = Integer.MIN_VALUE;
		switch (this.kind) {
			case 0: {
				AppLaunchCollectContinuation frame;
				// The caller's frame is reused only when it is this kind's class and carries the
				// mark; otherwise a new frame wraps completion.
				if (completion instanceof AppLaunchCollectContinuation && (((AppLaunchCollectContinuation) completion).label & resumed) != 0) {
					frame = (AppLaunchCollectContinuation) completion;
					frame.label -= resumed;
				} else {
					frame = new AppLaunchCollectContinuation(this, completion);
				}
				// Label 1 is set before collecting, so a later resume goes to finish instead of
				// starting upstream again.
				if (frame.label == 0) {
					ResultKt.throwOnFailure(frame.result);
					frame.label = 1;
					return collectUpstream(collector, frame);
				}
				// Reached only by a resumed frame.
				return finish(frame.label, frame.result);
			}
			// Kinds 1 to 4 repeat these steps, each with its own frame class.
			case 1: {
				FcmTokenCollectContinuation frame;
				if (completion instanceof FcmTokenCollectContinuation && (((FcmTokenCollectContinuation) completion).label & resumed) != 0) {
					frame = (FcmTokenCollectContinuation) completion;
					frame.label -= resumed;
				} else {
					frame = new FcmTokenCollectContinuation(this, completion);
				}
				if (frame.label == 0) {
					ResultKt.throwOnFailure(frame.result);
					frame.label = 1;
					return collectUpstream(collector, frame);
				}
				return finish(frame.label, frame.result);
			}
			case 2: {
				HappyMomentCollectContinuation frame;
				if (completion instanceof HappyMomentCollectContinuation && (((HappyMomentCollectContinuation) completion).label & resumed) != 0) {
					frame = (HappyMomentCollectContinuation) completion;
					frame.label -= resumed;
				} else {
					frame = new HappyMomentCollectContinuation(this, completion);
				}
				if (frame.label == 0) {
					ResultKt.throwOnFailure(frame.result);
					frame.label = 1;
					return collectUpstream(collector, frame);
				}
				return finish(frame.label, frame.result);
			}
			case 3: {
				OnboardingCollectContinuation frame;
				if (completion instanceof OnboardingCollectContinuation && (((OnboardingCollectContinuation) completion).label & resumed) != 0) {
					frame = (OnboardingCollectContinuation) completion;
					frame.label -= resumed;
				} else {
					frame = new OnboardingCollectContinuation(this, completion);
				}
				if (frame.label == 0) {
					ResultKt.throwOnFailure(frame.result);
					frame.label = 1;
					return collectUpstream(collector, frame);
				}
				return finish(frame.label, frame.result);
			}
			case 4: {
				RateUsCollectContinuation frame;
				if (completion instanceof RateUsCollectContinuation && (((RateUsCollectContinuation) completion).label & resumed) != 0) {
					frame = (RateUsCollectContinuation) completion;
					frame.label -= resumed;
				} else {
					frame = new RateUsCollectContinuation(this, completion);
				}
				if (frame.label == 0) {
					ResultKt.throwOnFailure(frame.result);
					frame.label = 1;
					return collectUpstream(collector, frame);
				}
				return finish(frame.label, frame.result);
			}
			default:
				// No frame here: the caller's completion goes straight to upstream, and upstream's
				// result, COROUTINE_SUSPENDED included, is returned as is.
				return this.upstream.collect(new Mapper(collector, this.kind), completion);
		}
	}

	/** Collects upstream into a Mapper for collector; Unit when it finished without suspending. */
	private Object collectUpstream(FlowCollector collector, Continuation frame) {
		Object outcome = this.upstream.collect(new Mapper(collector, this.kind), frame);
		// COROUTINE_SUSPENDED is passed up so the caller suspends too; any other outcome becomes
		// Unit.
		return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
	}

	/** The end of a resumed call: label 1 rethrows a failed result, any other label is misuse. */
	static Object finish(int label, Object result) {
		// Label 1 is the only resume point; any other label throws.
		if (label != 1) {
			throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		// A failed upstream collect or downstream emit is rethrown here; a success gives Unit.
		ResultKt.throwOnFailure(result);
		return Unit.INSTANCE;
	}

	/** The value of kind read from preferences; absent entries read as the defaults. */
	static Object map(Preferences preferences, int kind) {
		// Each branch reads only its own keys; through flag and count, a missing boolean reads
		// false and a missing int reads 0.
		switch (kind) {
			case 0: {
				String firstLaunch = preferences.get(AppLaunchKeys.firstLaunchKey);
				// Stored as an ISO string: no entry gives null, and parse throws on a string in
				// any other form.
				LocalDateTime firstLaunchTime = firstLaunch == null ? null : LocalDateTime.Companion.parse(firstLaunch, LocalDateTime.Formats.INSTANCE.getISO());
				// The first UserPreferences argument is always null here, and the user group is
				// passed as stored.
				return new UserPreferences(null, firstLaunchTime, flag(preferences.get(AppLaunchKeys.onboardingStartedKey)),
						flag(preferences.get(AppLaunchKeys.onboardingCompletedKey)), flag(preferences.get(AppLaunchKeys.homeActivityLaunchedKey)),
						count(preferences.get(AppLaunchKeys.happyMomentSessionCounter)), preferences.get(AppLaunchKeys.userGroup));
			}
			case 1:
				// Null when no token is stored.
				return preferences.get(FcmTokenKeys.fcmToken);
			case 2:
				return count(preferences.get(AppLaunchKeys.happyMomentSessionCounter));
			case 3:
				return flag(preferences.get(AppLaunchKeys.onboardingCompletedKey));
			case 4:
				// fromStored gets the raw stored rating, which may be null.
				return new RatingPreferences(count(preferences.get(RateUsKeys.sessionCounter)), Rating.fromStored(preferences.get(RateUsKeys.userRating)),
						flag(preferences.get(RateUsKeys.dialogWasShown)));
			default:
				// Kind 5 and any unmatched kind end up here.
				return new AppPreferences(count(preferences.get(PostponeLaunchKeys.sessionCounter)));
		}
	}

	private static boolean flag(Boolean value) {
		return value != null && value;
	}

	private static int count(Integer value) {
		// For example, a session counter that was never written reads 0.
		return value == null ? 0 : value;
	}

	/**
	 * Emits each upstream Preferences to the downstream collector as the kind's value. A
	 * suspended emit resumes through the kind's *EmitContinuation.
	 */
	static final class Mapper implements ValueCollector<Preferences> {
		/**
		 * Receives the mapped values; upstream sees only this Mapper.
		 */
		final FlowCollector downstream;
		final int kind;

		Mapper(FlowCollector downstream, int kind) {
			this.downstream = downstream;
			this.kind = kind;
		}

		@Override
		public Object emit(Preferences value, Continuation completion) {
			int resumed = Integer.MIN_VALUE;
			// Same frame pattern as collect, for kinds 0 and 2 to 5.
			switch (this.kind) {
				case 0: {
					AppLaunchEmitContinuation frame;
					if (completion instanceof AppLaunchEmitContinuation && (((AppLaunchEmitContinuation) completion).label & resumed) != 0) {
						frame = (AppLaunchEmitContinuation) completion;
						frame.label -= resumed;
					} else {
						frame = new AppLaunchEmitContinuation(this, completion);
					}
					if (frame.label == 0) {
						ResultKt.throwOnFailure(frame.result);
						frame.label = 1;
						return emitDownstream(value, frame);
					}
					return finish(frame.label, frame.result);
				}
				case 2: {
					HappyMomentEmitContinuation frame;
					if (completion instanceof HappyMomentEmitContinuation && (((HappyMomentEmitContinuation) completion).label & resumed) != 0) {
						frame = (HappyMomentEmitContinuation) completion;
						frame.label -= resumed;
					} else {
						frame = new HappyMomentEmitContinuation(this, completion);
					}
					if (frame.label == 0) {
						ResultKt.throwOnFailure(frame.result);
						frame.label = 1;
						return emitDownstream(value, frame);
					}
					return finish(frame.label, frame.result);
				}
				case 3: {
					OnboardingEmitContinuation frame;
					if (completion instanceof OnboardingEmitContinuation && (((OnboardingEmitContinuation) completion).label & resumed) != 0) {
						frame = (OnboardingEmitContinuation) completion;
						frame.label -= resumed;
					} else {
						frame = new OnboardingEmitContinuation(this, completion);
					}
					if (frame.label == 0) {
						ResultKt.throwOnFailure(frame.result);
						frame.label = 1;
						return emitDownstream(value, frame);
					}
					return finish(frame.label, frame.result);
				}
				case 4: {
					RateUsEmitContinuation frame;
					if (completion instanceof RateUsEmitContinuation && (((RateUsEmitContinuation) completion).label & resumed) != 0) {
						frame = (RateUsEmitContinuation) completion;
						frame.label -= resumed;
					} else {
						frame = new RateUsEmitContinuation(this, completion);
					}
					if (frame.label == 0) {
						ResultKt.throwOnFailure(frame.result);
						frame.label = 1;
						return emitDownstream(value, frame);
					}
					return finish(frame.label, frame.result);
				}
				case 5: {
					PostponeLaunchEmitContinuation frame;
					if (completion instanceof PostponeLaunchEmitContinuation && (((PostponeLaunchEmitContinuation) completion).label & resumed) != 0) {
						frame = (PostponeLaunchEmitContinuation) completion;
						frame.label -= resumed;
					} else {
						frame = new PostponeLaunchEmitContinuation(this, completion);
					}
					if (frame.label == 0) {
						ResultKt.throwOnFailure(frame.result);
						frame.label = 1;
						return emitDownstream(value, frame);
					}
					return finish(frame.label, frame.result);
				}
				default:
					// Kind 1, and any kind outside 0 to 5, emits with the caller's completion and
					// returns emit's own result.
					return this.downstream.emit(map(value, this.kind), completion);
			}
		}

		/** Emits the mapped value downstream; Unit when that finished without suspending. */
		private Object emitDownstream(Preferences value, Continuation frame) {
			Object outcome = this.downstream.emit(map(value, this.kind), frame);
			// A suspension is passed up, so upstream waits for the downstream collector; otherwise
			// Unit marks a finished emit.
			return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
		}
	}
}
