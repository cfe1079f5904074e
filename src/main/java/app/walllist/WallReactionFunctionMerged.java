/*
 * Turns a name, a lookup request or an index into the Kotlin or Java declaration it refers to, for
 * a resolver that reads classes through reflection and stored Kotlin metadata. One object serves
 * one purpose: kind picks the body invoke runs, and first and second hold the two objects that
 * body works on, such as a member scope and its resolver context. Each call takes one argument
 * whose type depends on kind, and the result is a collection, a class descriptor, a cached entry
 * or null. Descriptors are built lazily where the code allows it, through lazy values and lazily
 * read annotations.
 */
package app.walllist;

import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.NoBranchMatchedException;

import binaryclass.DescriptorResolver;
import binaryclass.KotlinBinaryClass;
import binaryclass.KotlinClassResult;

import classloading.ClassLoading;
import classloading.IndexedLambda;

import collections.CollectionExtensions;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResult;
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionResponse;
import com.bumptech.glide.LookupResult;
import com.google.android.gms.internal.ads.AnnotationsLookup;

import descriptor.ClassDescriptor;
import descriptor.SourceMarker;

import descriptorimpl.DeclarationBase;
import descriptorimpl.EnumEntryClassDescriptor;
import descriptorimpl.PackageFragmentBase;
import descriptorimpl.PropertyDescriptorImpl;

import descriptorutil.ClassIdLookup;

import deserialization.ClassData;
import deserialization.DeserializationComponents;

import deserialized.DeserializedAnnotations;
import deserialized.DeserializedClassDescriptor;

import enums.EnumEntryData;

import functions.SingleArgFunction;

import header.KotlinClassKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javacomponents.JavaResolverComponents;

import javamodel.JavaClassModel;

import javascope.ClassLookupRequest;
import javascope.FoundLookupResult;
import javascope.JavaClassMemberScope;
import javascope.JavaPackageScope;
import javascope.LazyJavaClassDescriptor;
import javascope.MemberScopeLambda;
import javascope.NotFoundLookupResult;
import javascope.SyntheticLookupResult;

import javasource.RuntimeSourceFactory;

import lambdas.LambdaBase;

import names.ClassIdentifier;
import names.QualifiedName;
import names.SimpleName;

import proto.ProtoEntry;
import proto.ProtoEntryCache;

import protobuf.EnumEntryProto;

import reflectfactory.ReflectKotlinClassFactory;

import reflectjava.ReflectJavaClass;
import reflectjava.ReflectJavaField;

import reflectkotlin.ReflectClassFinder;
import reflectkotlin.ReflectKotlinClass;
import reflectkotlin.ReflectKotlinClassFinder;

import request.JavaClassRequest;

import resolve.ResolverContext;

import runtime.RuntimeHelpers;

import storage.LazyValue;
import storage.LockBasedStorage;
import storage.LockedLazyValue;
import storage.StorageManager;

import units.Unit;

// Several lambdas merged into one class; kind selects which body runs
public final class WallReactionFunctionMerged extends LambdaBase implements SingleArgFunction {
    /**
     * 1 accessor candidates, 2 a class scope's nested class or enum entry, 3 a package's class, 4
     * a cached entry by index; any other value runs the enum entry body.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind; each body casts them, so a mismatched pair
     * throws ClassCastException on the first invoke.
     */
    public final Object first;
    public final Object second;

    public WallReactionFunctionMerged(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        // Starts as null, so the class lookups in kinds 2, 3 and the default body return null when
        // nothing matches.
        ClassDescriptor descriptor = null;
        switch (kind) {
            case 1: {
                SimpleName accessorName = (SimpleName) o;
                RuntimeHelpers.checkNotNullParameter(accessorName, "accessorName");
                DeclarationBase property = (PropertyDescriptorImpl) first;
                Collection collection;
                // When the property carries the accessor's own name, the property alone is the
                // answer; otherwise the answer is built from the scope's members of that name.
                if (RuntimeHelpers.areEqual(property.getName(), accessorName)) {
                    collection = (Collection) RuntimeHelpers.listOf(property);
                } else {
                    JavaClassMemberScope scope = (JavaClassMemberScope) second;
                    ArrayList list = JavaClassMemberScope.methodsNamed(scope, accessorName);
                    // Joins the scope's extra members of that name with its methods of that name
                    // into one collection.
                    collection = CollectionExtensions.plus(JavaClassMemberScope.extraMembersNamed(scope, accessorName), list);
                }
                return collection;
            }
            case 2: {
                SimpleName name = (SimpleName) o;
                RuntimeHelpers.checkNotNullParameter(name, "name");
                JavaClassMemberScope scope = (JavaClassMemberScope) first;
                // A name that is not a nested class is tried as an enum entry, read from the
                // scope's index of enum fields.
                if (!((Set) scope.nestedClassNames.invoke()).contains(name)) {
                    ReflectJavaField field = (ReflectJavaField) ((Map) scope.enumEntryIndex.invoke()).get(name);
                    if (field != null) {
                        ResolverContext context = (ResolverContext) second;
                        StorageManager storageManager = context.getStorageManager();
                        MemberScopeLambda lambda = new MemberScopeLambda(scope, 2);
                        LockBasedStorage storage = (LockBasedStorage) storageManager;
                        // The entry's member data is a locked lazy value, computed on first use
                        // rather than when the entry is created.
                        LockedLazyValue lazyValue = new LockedLazyValue(storage, lambda);
                        descriptor = EnumEntryClassDescriptor.create(context.getStorageManager(), scope.ownerDescriptor, name, lazyValue,
                                AnnotationsLookup.resolveAnnotations(context, field),
                                ((RuntimeSourceFactory) ((JavaResolverComponents) context.components).sourceElementFactory).sourceFor(field));
                    }
                } else {
                    ResolverContext context = (ResolverContext) second;
                    ReflectClassFinder finder = ((JavaResolverComponents) context.components).javaClassFinder;
                    ClassDescriptor owner = scope.ownerDescriptor;
                    ClassIdentifier ownerId = ClassIdLookup.classIdOf(owner);
                    // The owner must have a class id to derive the nested id; checkNotNull throws
                    // if it does not.
                    RuntimeHelpers.checkNotNull(ownerId);
                    ClassIdentifier nestedId = ownerId.createNested(name);
                    JavaClassModel javaClass = scope.javaClass;
                    ReflectJavaClass found = finder.findClass(new JavaClassRequest(nestedId, javaClass, 2));
                    // A nested class the finder cannot locate leaves descriptor null.
                    if (found != null) {
                        LazyJavaClassDescriptor lazyClass = new LazyJavaClassDescriptor(context, owner, found, null);
                        descriptor = lazyClass;
                    }
                }
                return descriptor;
            }
            case 3: {
                ClassLookupRequest request = (ClassLookupRequest) o;
                RuntimeHelpers.checkNotNullParameter(request, "request");
                JavaPackageScope scope = (JavaPackageScope) first;
                QualifiedName packageName = scope.packageFragment.fqName;
                SimpleName className = request.name;
                // The class id is the scope's package plus the requested name, so package a.b and
                // name C give a.b.C.
                ClassIdentifier classId = new ClassIdentifier(packageName, className);
                ResolverContext context = (ResolverContext) second;
                JavaClassModel javaClass = request.javaClass;
                KotlinClassResult kotlinResult;
                // A request that already carries a Java class is loaded by its full name through
                // the Kotlin finder's class loader; otherwise the Kotlin finder looks the class up
                // by the class id.
                if (javaClass != null) {
                    ReflectKotlinClassFinder kotlinFinder = (ReflectKotlinClassFinder) ((JavaResolverComponents) context.components).kotlinClassFinder;
                    String fqName = ((ReflectJavaClass) javaClass).getFqName().asString();
                    Class loadedClass = ClassLoading.tryLoadClass(kotlinFinder.classLoader, fqName);
                    if (loadedClass != null) {
                        ReflectKotlinClass reflectClass = ReflectKotlinClassFactory.create(loadedClass);
                        if (reflectClass != null) {
                            kotlinResult = new KotlinClassResult(reflectClass);
                        } else {
                            kotlinResult = null;
                        }
                    } else {
                        kotlinResult = null;
                    }
                } else {
                    kotlinResult = ((ReflectKotlinClassFinder) ((JavaResolverComponents) context.components).kotlinClassFinder).findKotlinClass(classId);
                }
                KotlinBinaryClass kotlinClass;
                if (kotlinResult == null) {
                    kotlinClass = null;
                } else {
                    kotlinClass = kotlinResult.kotlinClass;
                }
                ClassIdentifier kotlinClassId;
                if (kotlinClass == null) {
                    kotlinClassId = null;
                } else {
                    kotlinClassId = ((ReflectKotlinClass) kotlinClass).getClassId();
                }
                // Only a top-level Kotlin class, or none at all, goes on; a nested or local Kotlin
                // class id skips both branches and returns null.
                if (kotlinClassId == null || !kotlinClassId.isNested() && !kotlinClassId.isLocal) {
                    LookupResult lookup = NotFoundLookupResult.INSTANCE;
                    if (kotlinClass != null) {
                        ReflectKotlinClass reflectClass = (ReflectKotlinClass) kotlinClass;
                        // Class files of the CLASS header kind are read as metadata and
                        // deserialized; other kinds count as synthetic, and a synthetic result
                        // returns null.
                        if (reflectClass.header.kind == KotlinClassKind.CLASS) {
                            DescriptorResolver resolver = ((JavaResolverComponents) scope.context.components).descriptorResolver;
                            ClassData classData = resolver.readClassData(kotlinClass);
                            ClassDescriptor foundDescriptor;
                            // When no class data can be read the lookup stays not found and falls
                            // through to the Java class search below.
                            if (classData == null) {
                                foundDescriptor = null;
                            } else {
                                DeserializationComponents components = resolver.getComponents();
                                ClassIdentifier reflectClassId = reflectClass.getClassId();
                                foundDescriptor = components.classDeserializer.deserializeClass(reflectClassId, classData);
                            }
                            if (foundDescriptor != null) {
                                lookup = new FoundLookupResult(foundDescriptor);
                            }
                        } else {
                            lookup = SyntheticLookupResult.INSTANCE;
                        }
                    }
                    if (lookup instanceof FoundLookupResult) {
                        descriptor = ((FoundLookupResult) lookup).descriptor;
                    } else if (!(lookup instanceof SyntheticLookupResult)) {
                        if (!(lookup instanceof NotFoundLookupResult)) {
                            // The lookup takes only the three result types above, so this line is
                            // reached only if another type is ever added.
                            throw new NoBranchMatchedException((Object) null);
                        }
                        // With no Java class from the request, the Java finder searches by the
                        // class id.
                        if (javaClass == null) {
                            javaClass = ((JavaResolverComponents) context.components).javaClassFinder.findClass(new JavaClassRequest(classId, null, 4));
                        }
                        QualifiedName javaFqName;
                        if (javaClass == null) {
                            javaFqName = null;
                        } else {
                            javaFqName = ((ReflectJavaClass) javaClass).getFqName();
                        }
                        // The Java class counts only when its parent name is this package: in
                        // package a.b, class a.b.C matches, while a.b.C.D has parent a.b.C and is
                        // rejected. A root name has no parent to compare, so it is skipped.
                        if (javaFqName != null && !javaFqName.isRoot()) {
                            QualifiedName parentName = javaFqName.parent();
                            PackageFragmentBase packageFragment = scope.packageFragment;
                            if (RuntimeHelpers.areEqual(parentName, packageFragment.fqName)) {
                                LazyJavaClassDescriptor lazyClass = new LazyJavaClassDescriptor(context, packageFragment, javaClass, null);
                                descriptor = lazyClass;
                            }
                        }
                    }
                }
                return descriptor;
            }
            case 4: {
                // The argument is a number used as the key into the cache's entries.
                int intValue = ((Number) o).intValue();
                ProtoEntry entry = (ProtoEntry) ((ProtoEntryCache) first).entries.get(intValue);
                // On a miss, second computes the entry; the result is returned without being
                // stored in entries, so the next miss for the same index calls second again.
                return entry == null ? (ProtoEntry) ((SingleArgFunction) second).invoke(Integer.valueOf(intValue)) : entry;
            }
            default: {
                SimpleName name = (SimpleName) o;
                RuntimeHelpers.checkNotNullParameter(name, "name");
                EnumEntryData entryData = (EnumEntryData) first;
                // The name is looked up in the enum's entries by name; a name that is not an entry
                // returns null.
                EnumEntryProto proto = (EnumEntryProto) ((Map) entryData.entriesByName).get(name);
                if (proto != null) {
                    DeserializedClassDescriptor owner = (DeserializedClassDescriptor) second;
                    // The entry's annotations are read through an IndexedLambda that holds the
                    // owner and the entry's proto, and the entry has no source element.
                    descriptor = EnumEntryClassDescriptor.create(owner.context.getStorageManager(), owner, name, (LazyValue) entryData.namesValue,
                            new DeserializedAnnotations(owner.context.getStorageManager(), new IndexedLambda(17, owner, proto)),
                            SourceMarker.NO_SOURCE);
                }
                return descriptor;
            }
        }
    }
}
