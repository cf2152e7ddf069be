/*
 * Describes the selection for createS3UploadPolicyForUserTempFile. It is sent with no arguments
 * and returns a payload whose policy object carries seven non-null strings: key, acl, policy,
 * signature, awsAccessKeyId, host and presignedUrl. The three lists are built inside out, starting
 * with the form fields, then the policy wrapper, then the top-level field, because each node
 * embeds the list before it.
 */
package app.graphql.selections;

import app.common.ListUtil;
import app.graphql.ast.FieldNode;
import app.graphql.ast.ScalarType;
import app.graphql.schema.CreateS3UploadPolicyForUserTempFilePayload;
import app.graphql.schema.S3UploadPolicyType;
import app.graphql.schema.ScalarTypes;
import app.graphql.types.TypeModifiers;
import app.util.EmptyList;
import app.util.Lists;

import java.util.List;

public abstract class S3UploadPolicySelections {

    public static final List uploadFormFields;

    public static final List policyFields;

    public static final List createUploadPolicyFields;

    static {
        // Policy form stuff
        ScalarType stringScalar = ScalarTypes.stringScalar;
        EmptyList empty = EmptyList.INSTANCE;
        FieldNode keyField = new FieldNode(
                "key",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        FieldNode aclField = new FieldNode(
                "acl",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // This inner string field is also named policy. It sits one level below the object field
        // of the same name built further down, so the response reads policy.policy.
        FieldNode policyField = new FieldNode(
                "policy",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        FieldNode signatureField = new FieldNode(
                "signature",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        FieldNode awsAccessKeyIdField = new FieldNode(
                "awsAccessKeyId",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        FieldNode hostField = new FieldNode(
                "host",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        FieldNode presignedUrlField = new FieldNode(
                "presignedUrl",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // Each entry is non-null, so under GraphQL null propagation a missing value nulls the
        // enclosing policy object. Because policy and the payload are non-null too, that error
        // bubbles further up.
        uploadFormFields = Lists.listOf(new FieldNode[]{
                keyField,
                aclField,
                policyField,
                signatureField,
                awsAccessKeyIdField,
                hostField,
                presignedUrlField
        });

        FieldNode policyFormField = new FieldNode(
                "policy",
                TypeModifiers.nonNullType(S3UploadPolicyType.type),
                null,
                empty,
                empty,
                uploadFormFields
        );

        policyFields = ListUtil.singletonListOf(policyFormField);

        // create policy stuff
        FieldNode policyQueryField = new FieldNode(
                "createS3UploadPolicyForUserTempFile",
                TypeModifiers.nonNullType(CreateS3UploadPolicyForUserTempFilePayload.type),
                null,
                empty,
                empty,
                policyFields
        );

        createUploadPolicyFields = ListUtil.singletonListOf(policyQueryField);
    }
}
