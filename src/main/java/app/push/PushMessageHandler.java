/*
 * Multi-purpose handler: its instance methods behave according to the kind field, and its static
 * helpers need no instance. The static store methods put a message's type and id into a
 * MessageBundle and persist it through PushPreferenceStore, keyed by the id's string form. The
 * descriptor helpers compare the parameters of an overriding function with those of the function
 * it overrides. They flag a pair when exactly one side resolves to a primitive type after the
 * adjustments in getAdjustedParameterType. The remaining members parse numbered class names in
 * known packages, map class-kind flags, and open, copy and close InputStream-based data.
 */
package app.push;

import synthetic.FunctionDescriptorImpl;
import synthetic.SyntheticClassDescriptor;

import android.content.Context;

import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.firebase_messaging.zzb;
import com.pushpole.sdk.Constants;

import loading.DependencyContainer;
import loading.FragmentPaymentReceiptBinding;
import loading.StreamKey;
import loading.StreamOpener;
import loading.TypeAdapter;
import loading.TypeProvider;

import bundles.MessageBundle;

import types.KotlinType;
import types.TypeUtils;

import signatures.KotlinTypeWrapper;
import signatures.ObjectKotlinType;
import signatures.PrimitiveKotlinType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mapping.Channels2;

import fragments.FragmentCallbacks;

import models.CartViewModelFactory;

import builtins.DescriptorUtils;
import builtins.StandardNames;

import app.push.task.PushTask;

import naming.KnownPackage;
import naming.ParsedClassName;

import names.PackageFqName;

import tuples.Pair2;

import metadata.ClassKindResolver;
import metadata.ClassKindValue;

import app.text.matches.StringUtils;

import collections.CollectionUtils;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.DeclarationContainer;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.ParameterDescriptor;

import impl.FunctionImpl;
import impl.ValueParameterImpl;

import app.push.message.SendManager;

import resolve.DescriptorHelper;

import primitives.PrimitiveKind;

import app.core.Logger;

import overriding.OverridingUtil;

import markers.Marker;

import receivers.ReceiverTask;

import kinds.ClassKind;

import messaging.MessageCallback;
import messaging.MessageProvider;

import streams.StreamClassProvider;

import checks.Preconditions2;

import runtime.Intrinsics;

import push.notify.PushPreferenceStore;

import cache.CacheOwner;

public final class PushMessageHandler
        implements TypeProvider, StreamOpener, FragmentCallbacks, StreamClassProvider, v3_2, zzb,
        MessageProvider, Marker, ClassKindResolver {

    /**
     * Lazily created shared handler. It is volatile so that the double-checked locking in
     * ensureInstance publishes a fully built object to other threads.
     */
    public static volatile PushMessageHandler instance;

    /**
     * Selects the helper that createHelper builds: 17, 18 and 19 pick specific helpers, and every
     * other value falls back to CacheOwner. The field is public and mutable, so it can change
     * after construction.
     */
    public int kind;

    public PushMessageHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Example: (22, 0) keeps kind 22, while (3, 0) becomes kind 1. None of the kinds this
     * constructor yields is 17, 18 or 19, so createHelper gives its instances the CacheOwner
     * helper unless kind is reassigned.
     */
    public PushMessageHandler(int kind, int variant) {
        // Known kinds are kept, anything else falls back to 1
        this(switch (kind) {
            case 2, 4, 5, 6, 21, 22, 24, 26, 27, 28 -> kind;
            default -> 1;
        });
    }

    /**
     * Fixed kind 16, which createHelper handles through its default branch.
     */
    public PushMessageHandler(Preconditions2 source) {
        this(16);
    }

    /**
     * Fixed kind 15, which is also a default-branch kind in createHelper. Because the parameter is
     * typed Object, this overload matches any reference argument that no more specific constructor
     * takes.
     */
    public PushMessageHandler(Object owner) {
        this(15);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance. The instance created has kind 0.
     */
    public static void ensureInstance() {
        if (instance == null) {
            synchronized (PushMessageHandler.class) {
                if (instance == null) {
                    instance = new PushMessageHandler(0);
                }
            }
        }
    }

    /**
     * A null messageId only logs a warning: the message is still stored, under the key "null"
     * produced by string concatenation. The caller's bundle is modified in place, so it gains the
     * direction marker and id entries.
     */
    public static void storeUpstreamMessage(
            Context context, MessageBundle values, String messageId) {
        if (messageId == null) {
            Logger.warn("Storing message without id");
        }

        // Tags the bundle with the UPSTREAM direction before the id is added. Both keys come from
        // Constants.a.
        values.put(Constants.a(""), "UPSTREAM");
        values.put(Constants.a(""), messageId);
        PushPreferenceStore.getInstance(context).storeParsedValue(values, "" + messageId);
    }

    /**
     * Same storage path as storeUpstreamMessage, except that the bundle comes from the message
     * itself and the type is taken from getMessageType, normalized by Preconditions2. Example: a
     * MessageRecord reports type 1, so normalizeId(1) is stored alongside its id.
     */
    public static void storeMessage(Context context, CartViewModelFactory pushMessage) {
        if (pushMessage.messageId == null) {
            Logger.warn("Storing message without id");
        }

        MessageBundle values = pushMessage.toValues();
        values.put(Constants.a(""), Preconditions2.normalizeId(pushMessage.getMessageType()));
        values.put(Constants.a(""), pushMessage.messageId);
        PushPreferenceStore.getInstance(context).storeParsedValue(values, "" + pushMessage.messageId);
    }

    @Override
    public MessageCallback createHelper(Context context) {
        switch (this.kind) {
            case 17:
                return new SendManager(context, 2);
            case 18:
                return new PushTask(context, 1);
            case 19:
                return new ReceiverTask(context, 3);
            default:
                return new CacheOwner(context, 7);
        }
    }


    /**
     * Returns true when, at some position in the zipped parameter lists of the two functions'
     * originals, one adjusted parameter type is a PrimitiveKotlinType and the other is not. It
     * returns false when the sub descriptor is not a FunctionDescriptorImpl or the super
     * descriptor is not a FunctionDescriptor. Example: a sub parameter resolving to a primitive
     * int paired with a super parameter resolving to an object type returns true at that pair. If
     * every pair agrees, the result is false.
     */
    public static boolean hasConflictingParameters(
            DeclarationDescriptor superDescriptor, DeclarationDescriptor subDescriptor) {
        Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
        if (!(subDescriptor instanceof FunctionDescriptorImpl)
                || !(superDescriptor instanceof FunctionDescriptor)) {
            return false;
        }

        FunctionDescriptorImpl subFunction = (FunctionDescriptorImpl) subDescriptor;
        subFunction.getValueParameters().size();
        FunctionDescriptor superFunction = (FunctionDescriptor) superDescriptor;
        superFunction.getValueParameters().size();

        // The pairs are built from the getOriginal() parameter lists, while the types are then
        // adjusted through the descriptors passed in.
        List parameterPairs = CollectionUtils.zip(subFunction.getOriginal().getValueParameters(), superFunction.getOriginal().getValueParameters());

        for (Object next : parameterPairs) {
            ParameterDescriptor subParameter = (ParameterDescriptor) ((Pair2) next).first;
            ParameterDescriptor superParameter = (ParameterDescriptor) ((Pair2) next).second;
            // getAdjustedParameterType casts f to FunctionImpl and each parameter to
            // ValueParameterImpl, so descriptors of other classes throw ClassCastException here.
            KotlinTypeWrapper typeUnsubst = getAdjustedParameterType((FunctionDescriptor) subDescriptor, subParameter);
            KotlinTypeWrapper typeSuper = getAdjustedParameterType(superFunction, superParameter);
            boolean primitiveSub = typeUnsubst instanceof PrimitiveKotlinType;
            boolean primitiveSuper = typeSuper instanceof PrimitiveKotlinType;
            // Only a mismatch in primitiveness counts; two different primitive kinds, or two
            // different object types, do not.
            if (primitiveSub != primitiveSuper) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the simple type used for comparison. The declared parameter type is made nullable in
     * two cases and otherwise converted unchanged. f must be a FunctionImpl and
     * valueParameterDescriptor a ValueParameterImpl, or the casts throw ClassCastException.
     */
    public static KotlinTypeWrapper getAdjustedParameterType(FunctionDescriptor f, ParameterDescriptor valueParameterDescriptor) {
        // A single-parameter remove() outside synthetic classes and special built-ins
        boolean mightConflictWithRemoveAt = Intrinsics.areEqual(((FunctionImpl) f).getName().asString(), "remove") &&
                f.getValueParameters().size() == 1 &&
                !(DescriptorHelper.getModule(f).getContainingDeclaration() instanceof SyntheticClassDescriptor) &&
                !DescriptorUtils.isSpecialBuiltin(f);

        // Set only when every check below passes: the single parameter is INT, an overridden
        // function is found, it is declared in the built-ins package, and its parameter type is
        // java/lang/Object.
        boolean isList = false;
        if (mightConflictWithRemoveAt) {
            // single is applied to the original's parameter list, whereas the size check above
            // looked at f's own list.
            KotlinType parameterType = ((ValueParameterImpl) CollectionUtils.single(f.getOriginal().getValueParameters())).getType();
            Intrinsics.checkNotNullExpressionValue(parameterType, "f.original.valueParameters.single().type");
            KotlinTypeWrapper simpleType = Channels2.toSimpleType(parameterType);
            if (simpleType instanceof PrimitiveKotlinType) {
                PrimitiveKotlinType primitiveKotlinType = (PrimitiveKotlinType) simpleType;
                // Other primitive kinds skip the override lookup, so isList stays false.
                if (primitiveKotlinType.primitiveKind == PrimitiveKind.INT) {
                    // The parameter is made nullable when the overridden built-in takes java/lang/Object
                    FunctionDescriptor overridden = OverridingUtil.findOverridden(f);
                    boolean containsObjectTypeParameter = false;
                    // When no overridden function is found, containsObjectTypeParameter stays
                    // false.
                    if (overridden != null) {
                        KotlinType overriddenType = ((ValueParameterImpl) CollectionUtils.single(overridden.getOriginal().getValueParameters())).getType();
                        Intrinsics.checkNotNullExpressionValue(overriddenType, "overridden.original.valueParameters.single().type");
                        KotlinTypeWrapper overriddenSimpleType = Channels2.toSimpleType(overriddenType);
                        DeclarationContainer containingDeclaration = overridden.getContainingDeclaration();
                        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "overridden.containingDeclaration");
                        boolean areEqual = Intrinsics.areEqual(DescriptorHelper.getFqName(containingDeclaration), StandardNames.BUILT_INS_PACKAGE.fqName());
                        containsObjectTypeParameter = areEqual && (overriddenSimpleType instanceof ObjectKotlinType) && Intrinsics.areEqual(((ObjectKotlinType) overriddenSimpleType).internalName, "java/lang/Object");
                    }
                    isList = containsObjectTypeParameter;
                }
            }
        }
        KotlinType type;
        // The declared type is made nullable before conversion, so the primitive test in
        // hasConflictingParameters sees the nullable form.
        if (isList) {
            KotlinType declaredType = ((ValueParameterImpl) valueParameterDescriptor).getType();
            Intrinsics.checkNotNullExpressionValue(declaredType, "valueParameterDescriptor.type");
            type = TypeUtils.makeNullable(declaredType, true);
        } else {
            // Second case: a function with one parameter, whose owner is a class with a special
            // superclass and whose parameter's class has the same name as the owner. Its parameter
            // type is also made nullable. Without a ClassDescriptor owner or parameter class, the
            // declared type is used.
            if (f.getValueParameters().size() == 1) {
                DeclarationContainer container = f.getContainingDeclaration();
                ClassDescriptor ownerClass = container instanceof ClassDescriptor ? (ClassDescriptor) container : null;
                if (ownerClass != null) {
                    KotlinType singleParameterType = ((ValueParameterImpl) CollectionUtils.single(f.getValueParameters())).getType();
                    ClassifierDescriptor declarationDescriptor = singleParameterType.getConstructor().getDeclarationDescriptor();
                    ClassDescriptor parameterClass = declarationDescriptor instanceof ClassDescriptor ? (ClassDescriptor) declarationDescriptor : null;
                    if (parameterClass != null && DescriptorUtils.getSpecialSuperclass(ownerClass) != null) {
                        // Compared by name through DescriptorHelper.getName, not by descriptor
                        // identity.
                        if (Intrinsics.areEqual(DescriptorHelper.getName(ownerClass), DescriptorHelper.getName(parameterClass))) {
                            KotlinType declaredType = ((ValueParameterImpl) valueParameterDescriptor).getType();
                            Intrinsics.checkNotNullExpressionValue(declaredType, "valueParameterDescriptor.type");
                            // Returns directly, skipping the shared conversion at the end.
                            return Channels2.toSimpleType(TypeUtils.makeNullable(declaredType, true));
                        }
                    }

                }
            }
            // Fallback: the declared type is used unchanged.
            KotlinType declaredType = ((ValueParameterImpl) valueParameterDescriptor).getType();
            Intrinsics.checkNotNullExpressionValue(declaredType, "valueParameterDescriptor.type");
            type = declaredType;
        }

        return Channels2.toSimpleType(type);
    }

    /**
     * Looks for a KnownPackage whose packageName equals packageFqName and whose prefix starts
     * shortName, then reads the rest of shortName as an unsigned decimal number. The first such
     * match decides the result: an empty or non-digit remainder returns null without trying later
     * packages. It also returns null when no package matches. Example: with prefix P, "P12" leaves
     * "12", parsed as 0*10+1=1 and then 1*10+2=12, giving ParsedClassName(package, 12); "P", "P1a"
     * and "P-3" all give null.
     */
    public static ParsedClassName parseNameWithPackage(String shortName, PackageFqName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        KnownPackage[] values = KnownPackage.values();
        for (KnownPackage knownPackage : values) {
            if (Intrinsics.areEqual(knownPackage.packageName, packageFqName) && StringUtils.startsWith(shortName, knownPackage.prefix, false)) {
                String substring = shortName.substring(knownPackage.prefix.length());
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                Integer num = null;
                if (!(substring.length() == 0)) {
                    int length = substring.length();
                    int value = 0;
                    for (int index = 0; index < length; index++) {
                        // Subtracting '0' maps '0'..'9' to 0..9; any other character, including a
                        // sign, falls outside that range and aborts. The accumulation is
                        // unchecked, so a very long digit string wraps around int.
                        int digit = substring.charAt(index) - '0';
                        if (!(digit >= 0 && digit <= 9)) {
                            return null;
                        }
                        value = (value * 10) + digit;
                    }
                    num = Integer.valueOf(value);
                }
                // num is null only when the remainder was empty.
                if (num == null) {
                    return null;
                }
                return new ParsedClassName(knownPackage, num.intValue());
            }
        }
        return null;
    }

    @Override
    public KotlinType getDefaultType() {
        // Always throws, so callers must not request a default type from this handler.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public TypeAdapter createLoader(DependencyContainer injectionScope) {
        return new FragmentPaymentReceiptBinding(injectionScope.resolve(StreamKey.class, InputStream.class), 1);
    }

    @Override
    public Object newList() {
        return new ArrayList();
    }

    @Override
    public ClassKindValue toClassKind(int flags) {
        return switch (flags) {
            case 0 -> ClassKind.CLASS;
            case 1 -> ClassKind.INTERFACE;
            case 2 -> ClassKind.ENUM_CLASS;
            case 3 -> ClassKind.ENUM_ENTRY;
            case 4 -> ClassKind.ANNOTATION_CLASS;
            case 5 -> ClassKind.OBJECT;
            case 6 -> ClassKind.COMPANION_OBJECT;
            default -> null;
        };
    }

    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public byte[] copyBytes(byte[] a, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(a, offset, copy, 0, length);
        return copy;
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void closeStream(Object handle) throws IOException {
        InputStream inputStream = (InputStream) handle;
        inputStream.close();
    }
}
