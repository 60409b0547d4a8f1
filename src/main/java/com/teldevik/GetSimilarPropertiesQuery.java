/*
 * Defines the GetSimilarProperties GraphQL query for the Apollo runtime, together with the
 * immutable object tree that its JSON response is turned into. A caller starts from builder(),
 * optionally sets a GetSimilarPropertiesRequest, and build() passes that Input to the constructor,
 * which wraps it in Variables. The request body composer then reads QUERY_DOCUMENT, OPERATION_ID
 * and the variables' marshaller to produce the bytes that are sent. On the way back, parse hands
 * the payload to SimpleOperationResponseParser, which drives Data.Mapper; each Mapper reads its
 * class's $responseFields array in index order and passes nested objects and list elements to
 * child Mappers it holds as fields. Each response class can write itself back through a marshaller
 * that uses the same array and order, and each caches its toString and hashCode results after the
 * first call.
 */
package com.teldevik;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.teldevik.type.CustomType;
import com.teldevik.type.GetSimilarPropertiesRequest;
import com.teldevik.type.MediaType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The parsed type and the wrapped type are both Data, so the runtime needs no conversion step
 * between them. The only per-instance state is the Variables object built in the constructor;
 * everything else is static and shared by every instance of this query.
 */
public final class GetSimilarPropertiesQuery implements Query<GetSimilarPropertiesQuery.Data, GetSimilarPropertiesQuery.Data, GetSimilarPropertiesQuery.Variables> {
    /**
     * Fixed operation identifier returned by operationId(). It is kept as an opaque constant and
     * is read by the body composer when the three-argument composeRequestBody is asked to use
     * automatic persisted queries.
     */
    public static final String OPERATION_ID = "6208feaad4efcc919c62f6ca18d56a51d17dc7a8a2356e8aaed5ef07c130ab5a";
    /**
     * Minified once when the class loads, so every request reuses the same string. The selection
     * set must stay aligned with the nested $responseFields arrays, because the mappers look up
     * response values by the names listed there. Every object selection asks for __typename, which
     * is why every nested class requires a non-null __typename at index 0.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetSimilarProperties($request: GetSimilarPropertiesRequest) {\n" +
            "  GetSimilarProperties(request: $request) {\n" +
            "    __typename\n" +
            "    properties {\n" +
            "      __typename\n" +
            "      uuid\n" +
            "      originId {\n" +
            "        __typename\n" +
            "        name\n" +
            "        label\n" +
            "        value\n" +
            "        formattedValue\n" +
            "      }\n" +
            "      title\n" +
            "      url\n" +
            "      portalId\n" +
            "      price {\n" +
            "        __typename\n" +
            "        minValue\n" +
            "        maxValue\n" +
            "        display\n" +
            "        offer\n" +
            "      }\n" +
            "      priceType {\n" +
            "        __typename\n" +
            "        value\n" +
            "        label\n" +
            "        formattedValue\n" +
            "      }\n" +
            "      specialFlag {\n" +
            "        __typename\n" +
            "        isPrimaryProject\n" +
            "        isFavorite\n" +
            "        isNpl\n" +
            "        isVerified\n" +
            "        isSubunit\n" +
            "      }\n" +
            "      attributes {\n" +
            "        __typename\n" +
            "        bedrooms {\n" +
            "          __typename\n" +
            "          formattedValue\n" +
            "        }\n" +
            "        bathrooms {\n" +
            "          __typename\n" +
            "          formattedValue\n" +
            "        }\n" +
            "        landSize {\n" +
            "          __typename\n" +
            "          formattedValue\n" +
            "        }\n" +
            "        buildingSize {\n" +
            "          __typename\n" +
            "          formattedValue\n" +
            "        }\n" +
            "        garages {\n" +
            "          __typename\n" +
            "          formattedValue\n" +
            "        }\n" +
            "        carports {\n" +
            "          __typename\n" +
            "          formattedValue\n" +
            "        }\n" +
            "        floors {\n" +
            "          __typename\n" +
            "          formattedValue\n" +
            "        }\n" +
            "        storey {\n" +
            "          __typename\n" +
            "          formattedValue\n" +
            "        }\n" +
            "      }\n" +
            "      propertyType {\n" +
            "        __typename\n" +
            "        value\n" +
            "        formattedValue\n" +
            "      }\n" +
            "      rentType\n" +
            "      subscriptionTypeId\n" +
            "      subscriptionTierId\n" +
            "      subtitle\n" +
            "      slug\n" +
            "      time {\n" +
            "        __typename\n" +
            "        created\n" +
            "        posted\n" +
            "        published\n" +
            "        removed\n" +
            "        updated\n" +
            "        expire\n" +
            "      }\n" +
            "      medias {\n" +
            "        __typename\n" +
            "        mediaTypeId\n" +
            "        mediaType\n" +
            "        count\n" +
            "        mediaInfo {\n" +
            "          __typename\n" +
            "          mediaUrl\n" +
            "        }\n" +
            "      }\n" +
            "      location {\n" +
            "        __typename\n" +
            "        uuid\n" +
            "        level\n" +
            "        name\n" +
            "        locationType\n" +
            "        text\n" +
            "        province {\n" +
            "          __typename\n" +
            "          id\n" +
            "          name\n" +
            "          label\n" +
            "        }\n" +
            "        city {\n" +
            "          __typename\n" +
            "          id\n" +
            "          name\n" +
            "          label\n" +
            "        }\n" +
            "        district {\n" +
            "          __typename\n" +
            "          id\n" +
            "          name\n" +
            "          label\n" +
            "        }\n" +
            "      }\n" +
            "      locationPin {\n" +
            "        __typename\n" +
            "        hideMarker\n" +
            "        latitude\n" +
            "        longitude\n" +
            "      }\n" +
            "      agent {\n" +
            "        __typename\n" +
            "        uuid\n" +
            "        name\n" +
            "        subscription {\n" +
            "          __typename\n" +
            "          subscriptionTierId\n" +
            "          status\n" +
            "          time {\n" +
            "            __typename\n" +
            "            created\n" +
            "            posted\n" +
            "            published\n" +
            "            updated\n" +
            "            expire\n" +
            "          }\n" +
            "          type {\n" +
            "            __typename\n" +
            "            name\n" +
            "            label\n" +
            "            value\n" +
            "          }\n" +
            "        }\n" +
            "        organization {\n" +
            "          __typename\n" +
            "          originId\n" +
            "          name\n" +
            "          medias {\n" +
            "            __typename\n" +
            "            mediaTypeId\n" +
            "            mediaType\n" +
            "            count\n" +
            "            mediaInfo {\n" +
            "              __typename\n" +
            "              mediaUrl\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        time {\n" +
            "          __typename\n" +
            "          created\n" +
            "          posted\n" +
            "          published\n" +
            "          removed\n" +
            "          updated\n" +
            "          expire\n" +
            "        }\n" +
            "        userType\n" +
            "        originId\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );

    /**
     * Returned by name(). It is created once as an anonymous implementation, because only the
     * name() method has to be supplied.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Must equal the operation name written in QUERY_DOCUMENT, so that the reported name
            // and the name in the sent document agree.
            return "GetSimilarProperties";
        }
    };

    /**
     * Built once in the constructor and handed out by variables(), so the value map is not rebuilt
     * each time a request body is composed.
     */
    private final GetSimilarPropertiesQuery.Variables variables;

    /**
     * Takes an Input rather than the bare request so that an omitted request and an explicitly
     * null request stay distinguishable all the way into the request body.
     */
    public GetSimilarPropertiesQuery(Input<GetSimilarPropertiesRequest> request) {
        // Rejects a null Input wrapper. An Input that carries a null value is still accepted and
        // becomes an explicit null variable.
        Utils.checkNotNull(request, "request == null");
        variables = new GetSimilarPropertiesQuery.Variables(request);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw type and the wrapped type, so the parsed instance is returned
     * untouched.
     */
    @Override
    public GetSimilarPropertiesQuery.Data wrapData(GetSimilarPropertiesQuery.Data data) {
        return data;
    }

    @Override
    public GetSimilarPropertiesQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a new root mapper on every call. Each Mapper builds its own child mappers in field
     * initializers, so separate parses do not share mapper instances.
     */
    @Override
    public ResponseFieldMapper<GetSimilarPropertiesQuery.Data> responseFieldMapper() {
        return new GetSimilarPropertiesQuery.Data.Mapper();
    }

    /**
     * Entry point for callers. A Builder left untouched produces a query whose request variable is
     * absent, and therefore omitted from both valueMap and the JSON body.
     */
    public static GetSimilarPropertiesQuery.Builder builder() {
        return new GetSimilarPropertiesQuery.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * All four parse overloads end here. The parser reads the JSON from the source and uses
     * responseFieldMapper() to build Data; any IOException from reading propagates to the caller.
     */
    @Override
    public Response<GetSimilarPropertiesQuery.Data> parse(final BufferedSource source,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<GetSimilarPropertiesQuery.Data> parse(final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, so that ByteString input follows the same
        // BufferedSource path as the stream overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<GetSimilarPropertiesQuery.Data> parse(final BufferedSource source)
            throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT. A caller that registered its own adapter for custom
        // scalars, such as the CustomType.ID field in Location, must use the two-argument overload
        // for that adapter to apply.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<GetSimilarPropertiesQuery.Data> parse(final ByteString byteString)
            throws IOException {
        // Applies the same default adapters as the stream overload, reached through the ByteString
        // overload above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // The false and true arguments mean no automatic persisted query and the full document
        // included, following the parameter order of the three-argument overload.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses the same flags as the overload above, with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries,
            final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags through unchanged, so the caller decides whether the identifier, the
        // document, or both go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Holds the one request variable in two views: valueMap() for map-based consumers and
     * marshaller() for JSON output. Both views consult Input.defined, so an absent request appears
     * in neither of them.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled only in the constructor. It is transient, so Java serialization skips it, and a
         * LinkedHashMap, so iteration follows insertion order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Kept alongside the map because the marshaller needs both the defined flag and the value,
         * and the map cannot express an absent input except by leaving the key out.
         */
        private final Input<GetSimilarPropertiesRequest> request;

        Variables(Input<GetSimilarPropertiesRequest> request) {
            this.request = request;
            // An absent Input leaves the map empty. A defined Input whose value is null stores the
            // key request mapped to null, so containsKey can tell the two cases apart.
            if (request.defined) {
                this.valueMap.put("request", request.value);
            }
        }

        /**
         * Returns the original Input, which keeps the defined flag that a plain map lookup would
         * lose.
         */
        public Input<GetSimilarPropertiesRequest> request() {
            return this.request;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns an unmodifiable view over the internal map. Callers cannot add or remove
            // variables, and the view reflects the map itself rather than a snapshot.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call creates a new marshaller, and all of them read the same final request
            // field.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Skipping an absent input keeps the JSON variables object in agreement with
                    // valueMap(); writing it anyway would send a key that the map does not
                    // contain.
                    if (request.defined) {
                        // A defined null value is written with a null marshaller, which the writer
                        // records as an explicit JSON null for request. Otherwise the request
                        // object marshals its own fields inside the nested object.
                        writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Mutable setup object. Each setter replaces the previous Input, so when both request and
     * requestInput are called, the later call wins.
     */
    public static final class Builder {
        /**
         * Starts absent, so build() without any setter sends no request variable at all.
         */
        private Input<GetSimilarPropertiesRequest> request = Input.absent();

        /**
         * Package-private constructor; code outside the package obtains builders through
         * GetSimilarPropertiesQuery.builder().
         */
        Builder() {
        }

        public GetSimilarPropertiesQuery.Builder request(GetSimilarPropertiesRequest request) {
            // Input.fromNullable marks the input as defined even when request is null. So
            // request(null) sends an explicit null, which differs from never calling a setter.
            this.request = Input.fromNullable(request);
            return this;
        }

        /**
         * Accepts a prepared Input, for example Input.absent() to undo an earlier request(...)
         * call.
         */
        public GetSimilarPropertiesQuery.Builder requestInput(Input<GetSimilarPropertiesRequest> request) {
            // Only the wrapper is checked for null; a wrapper that holds a null value is allowed.
            this.request = Utils.checkNotNull(request, "request == null");
            return this;
        }

        public GetSimilarPropertiesQuery build() {
            // The builder keeps its Input after building, so further build() calls create new
            // queries that share the same Input instance.
            return new GetSimilarPropertiesQuery(request);
        }
    }

    /**
     * Root of the parsed response: a single nullable GetSimilarProperties object stored under the
     * field of the same name.
     */
    public static class Data implements Operation.Data {
        /**
         * Has one entry. Its argument map records that the field's request argument refers to the
         * variable named request rather than to a literal value, and the true flag allows the
         * field to be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("GetSimilarProperties", "GetSimilarProperties", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "request")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the server returns null for the root field; marshaller, toString, equals and
         * hashCode all handle that case.
         */
        final GetSimilarProperties GetSimilarProperties;

        /**
         * Cached toString result. It is transient so serialization leaves it out, and volatile so
         * a value written by one thread is visible to others.
         */
        private transient volatile String $toString;

        /**
         * Valid only after $hashCodeMemoized is set. A separate flag is needed because 0 is a
         * legitimate hash result and cannot also mean "not yet computed".
         */
        private transient volatile int $hashCode;

        /**
         * Written after $hashCode is stored. A thread that reads true from this volatile field is
         * therefore guaranteed to see the stored hash as well.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null without a check because the root field is optional.
         */
        public Data(GetSimilarProperties GetSimilarProperties) {
            this.GetSimilarProperties = GetSimilarProperties;
        }

        public GetSimilarProperties GetSimilarProperties() {
            return this.GetSimilarProperties;
        }

        /**
         * Writes the root field back through the same ResponseField used for reading, so the
         * written key and argument shape match the parsed ones.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null root reaches the writer as a null marshaller; calling marshaller() on
                    // null would throw instead.
                    writer.writeObject($responseFields[0], GetSimilarProperties != null ? GetSimilarProperties.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Concurrent first calls may each build the string. The results are equal, and
            // whichever write lands last simply stays.
            if ($toString == null) {
                $toString = "Data{"
                        + "GetSimilarProperties=" + GetSimilarProperties
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Identity shortcut that runs before the type and field checks.
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) falls through to false.
            if (o instanceof GetSimilarPropertiesQuery.Data) {
                GetSimilarPropertiesQuery.Data that = (GetSimilarPropertiesQuery.Data) o;
                // Null-aware comparison: two Data instances with null roots are equal; otherwise
                // the nested object's equals decides.
                return ((this.GetSimilarProperties == null) ? (that.GetSimilarProperties == null) : this.GetSimilarProperties.equals(that.GetSimilarProperties));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. A race between threads only repeats the same computation from the
            // same final field.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Worked case: with a null root, h goes from 1 to 1 × 1000003 = 1000003, then
                // 1000003 ^ 0 = 1000003. So every Data with a null root hashes to 1000003.
                h ^= (GetSimilarProperties == null) ? 0 : GetSimilarProperties.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Owns one child mapper and reuses it for every Data that this instance maps.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSimilarPropertiesQuery.Data> {
            /**
             * Created together with this mapper; the mapper holds no other state between calls.
             */
            final GetSimilarProperties.Mapper getSimilarPropertiesFieldMapper = new GetSimilarProperties.Mapper();

            @Override
            public GetSimilarPropertiesQuery.Data map(ResponseReader reader) {
                // The ObjectReader callback runs for a non-null JSON object at this field, and the
                // child mapper then reads the nested fields from the reader it is given.
                final GetSimilarProperties GetSimilarProperties = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetSimilarProperties>() {
                    @Override
                    public GetSimilarProperties read(ResponseReader reader) {
                        return getSimilarPropertiesFieldMapper.map(reader);
                    }
                });
                // The constructor performs no check, so a null root passes straight through.
                return new GetSimilarPropertiesQuery.Data(GetSimilarProperties);
            }
        }
    }

    /**
     * Wrapper around the result list: a required __typename and an optional list of Property
     * objects.
     */
    public static class GetSimilarProperties {
        /**
         * Indices 0 and 1 are hard-coded in both the mapper and the marshaller. Reordering the
         * entries without updating both would read or write the wrong field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("properties", "properties", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The GraphQL type name reported by the server; required here, as in every nested class.
         */
        final String __typename;

        /**
         * Stored by reference, not copied. May be null when the server returns no list.
         */
        final List<Property> properties;

        /**
         * Same caching scheme as Data: the string is built on the first toString call and reused
         * after that.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public GetSimilarProperties(String __typename, List<Property> properties) {
            // checkNotNull both validates its argument and returns it, which allows the check and
            // the assignment in one step.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // No check, because the query marks the list as optional.
            this.properties = properties;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Property> properties() {
            return this.properties;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The list is handed to the writer as given. The ListWriter callback then
                    // marshals each Property by delegating to that Property's own marshaller.
                    writer.writeList($responseFields[1], properties, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List parameter is cast back to Property elements; the items
                            // come from the properties list passed just above.
                            for (Property $item : (List<Property>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // properties is rendered through List.toString, which in turn calls each
                // Property's cached toString.
                $toString = "GetSimilarProperties{"
                        + "__typename=" + __typename + ", "
                        + "properties=" + properties
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetSimilarProperties) {
                GetSimilarProperties that = (GetSimilarProperties) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. The list uses List.equals, so element order and each element's equals
                // both matter.
                return this.__typename.equals(that.__typename)
                        && ((this.properties == null) ? (that.properties == null) : this.properties.equals(that.properties));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts from 1 and applies the multiply-then-XOR step once per field, in
                // declaration order.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // List.hashCode folds element hashes in order (31 × running value + element hash).
                // Swapping two properties therefore generally changes the result even though the
                // same objects are present.
                h ^= (properties == null) ? 0 : properties.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSimilarProperties> {
            /**
             * Shared by every list element that this mapper reads.
             */
            final Property.Mapper propertyFieldMapper = new Property.Mapper();

            @Override
            public GetSimilarProperties map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each list item is an object, so the ListReader first asks the item reader for an
                // object and then maps it with the shared Property mapper.
                final List<Property> properties = reader.readList($responseFields[1], new ResponseReader.ListReader<Property>() {
                    @Override
                    public Property read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Property>() {
                            @Override
                            public Property read(ResponseReader reader) {
                                return propertyFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The typename must be present; the list may be null.
                return new GetSimilarProperties(__typename, properties);
            }
        }
    }

    /**
     * One result listing. Seven reference fields may be null (originId, url, specialFlag,
     * attributes, medias, locationPin and agent), four fields are primitive ints, and the
     * constructor checks every other reference field for null.
     */
    public static class Property {
        /**
         * Has 21 entries in the order of the query's selection. Indices 0 to 20 are hard-coded in
         * map() and marshal(), so a new field needs matching updates in both. Each entry's
         * optional flag matches whether the constructor checks that field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("originId", "originId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("portalId", "portalId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("priceType", "priceType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("specialFlag", "specialFlag", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("attributes", "attributes", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("propertyType", "propertyType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("rentType", "rentType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("subscriptionTypeId", "subscriptionTypeId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("subscriptionTierId", "subscriptionTierId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("time", "time", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("medias", "medias", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("locationPin", "locationPin", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("agent", "agent", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Required; every nested type carries its own copy of this value.
         */
        final String __typename;

        final String uuid;

        /**
         * An object here, while Agent has a plain string under the same name; the two are
         * unrelated shapes.
         */
        final OriginId originId;

        final String title;

        final String url;

        /**
         * Primitive because the field is required, so an int cannot hold a missing value.
         */
        final int portalId;

        /**
         * Required object; the marshaller calls its marshaller() without a null guard.
         */
        final Price price;

        final PriceType priceType;

        final SpecialFlag specialFlag;

        final Attributes attributes;

        final PropertyType propertyType;

        final int rentType;

        final int subscriptionTypeId;

        final int subscriptionTierId;

        final String subtitle;

        final String slug;

        final Time time;

        /**
         * Optional list. Null and an empty list are different values: equals tells them apart, and
         * hashCode gives 0 for null but 1 for an empty list.
         */
        final List<Media> medias;

        final Location location;

        final LocationPin locationPin;

        final Agent agent;

        /**
         * Cached after the first toString call. Because the string includes every nested object,
         * building it once spares repeated walks of the subtree.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Property(String __typename, String uuid, OriginId originId, String title, String url, int portalId, Price price, PriceType priceType, SpecialFlag specialFlag, Attributes attributes, PropertyType propertyType, int rentType, int subscriptionTypeId, int subscriptionTierId, String subtitle, String slug, Time time, List<Media> medias, Location location, LocationPin locationPin, Agent agent) {
            // Required fields are checked in declaration order, so when several are missing, the
            // exception names the first one in that order.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            // Optional object fields such as this one are stored as given, without a check.
            this.originId = originId;
            this.title = Utils.checkNotNull(title, "title == null");
            this.url = url;
            this.portalId = portalId;
            // Checked because price is required; a missing price stops construction of the whole
            // Property.
            this.price = Utils.checkNotNull(price, "price == null");
            this.priceType = Utils.checkNotNull(priceType, "priceType == null");
            this.specialFlag = specialFlag;
            this.attributes = attributes;
            this.propertyType = Utils.checkNotNull(propertyType, "propertyType == null");
            this.rentType = rentType;
            this.subscriptionTypeId = subscriptionTypeId;
            this.subscriptionTierId = subscriptionTierId;
            this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
            this.slug = Utils.checkNotNull(slug, "slug == null");
            this.time = Utils.checkNotNull(time, "time == null");
            this.medias = medias;
            this.location = Utils.checkNotNull(location, "location == null");
            this.locationPin = locationPin;
            // The last of the seven optional fields; it may be null.
            this.agent = agent;
        }

        public String __typename() {
            return this.__typename;
        }

        public String uuid() {
            return this.uuid;
        }

        public OriginId originId() {
            return this.originId;
        }

        public String title() {
            return this.title;
        }

        public String url() {
            return this.url;
        }

        public int portalId() {
            return this.portalId;
        }

        public Price price() {
            return this.price;
        }

        public PriceType priceType() {
            return this.priceType;
        }

        public SpecialFlag specialFlag() {
            return this.specialFlag;
        }

        public Attributes attributes() {
            return this.attributes;
        }

        public PropertyType propertyType() {
            return this.propertyType;
        }

        public int rentType() {
            return this.rentType;
        }

        public int subscriptionTypeId() {
            return this.subscriptionTypeId;
        }

        public int subscriptionTierId() {
            return this.subscriptionTierId;
        }

        public String subtitle() {
            return this.subtitle;
        }

        public String slug() {
            return this.slug;
        }

        public Time time() {
            return this.time;
        }

        public List<Media> medias() {
            return this.medias;
        }

        public Location location() {
            return this.location;
        }

        public LocationPin locationPin() {
            return this.locationPin;
        }

        public Agent agent() {
            return this.agent;
        }

        /**
         * Writes all 21 fields in index order. The required objects call marshaller() directly
         * because the constructor guarantees they are non-null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], uuid);
                    // Optional objects go through a null guard, so a missing value reaches the
                    // writer as a null marshaller.
                    writer.writeObject($responseFields[2], originId != null ? originId.marshaller() : null);
                    writer.writeString($responseFields[3], title);
                    writer.writeString($responseFields[4], url);
                    // The primitive is autoboxed to Integer for writeInt.
                    writer.writeInt($responseFields[5], portalId);
                    writer.writeObject($responseFields[6], price.marshaller());
                    writer.writeObject($responseFields[7], priceType.marshaller());
                    writer.writeObject($responseFields[8], specialFlag != null ? specialFlag.marshaller() : null);
                    writer.writeObject($responseFields[9], attributes != null ? attributes.marshaller() : null);
                    writer.writeObject($responseFields[10], propertyType.marshaller());
                    writer.writeInt($responseFields[11], rentType);
                    writer.writeInt($responseFields[12], subscriptionTypeId);
                    writer.writeInt($responseFields[13], subscriptionTierId);
                    writer.writeString($responseFields[14], subtitle);
                    writer.writeString($responseFields[15], slug);
                    writer.writeObject($responseFields[16], time.marshaller());
                    // medias is passed as is and may be null; each Media in it writes itself
                    // through its own marshaller.
                    writer.writeList($responseFields[17], medias, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Media $item : (List<Media>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeObject($responseFields[18], location.marshaller());
                    writer.writeObject($responseFields[19], locationPin != null ? locationPin.marshaller() : null);
                    writer.writeObject($responseFields[20], agent != null ? agent.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Nested objects contribute their own cached strings. The first call walks the
                // whole subtree once, and later calls reuse this field.
                $toString = "Property{"
                        + "__typename=" + __typename + ", "
                        + "uuid=" + uuid + ", "
                        + "originId=" + originId + ", "
                        + "title=" + title + ", "
                        + "url=" + url + ", "
                        + "portalId=" + portalId + ", "
                        + "price=" + price + ", "
                        + "priceType=" + priceType + ", "
                        + "specialFlag=" + specialFlag + ", "
                        + "attributes=" + attributes + ", "
                        + "propertyType=" + propertyType + ", "
                        + "rentType=" + rentType + ", "
                        + "subscriptionTypeId=" + subscriptionTypeId + ", "
                        + "subscriptionTierId=" + subscriptionTierId + ", "
                        + "subtitle=" + subtitle + ", "
                        + "slug=" + slug + ", "
                        + "time=" + time + ", "
                        + "medias=" + medias + ", "
                        + "location=" + location + ", "
                        + "locationPin=" + locationPin + ", "
                        + "agent=" + agent
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Property) {
                Property that = (Property) o;
                // Fields are compared in declaration order with short-circuit &&, so the first
                // difference ends the check. Ints compare with ==, required references with
                // equals, and optional ones with a null-aware test.
                return this.__typename.equals(that.__typename)
                        && this.uuid.equals(that.uuid)
                        && ((this.originId == null) ? (that.originId == null) : this.originId.equals(that.originId))
                        && this.title.equals(that.title)
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                        && this.portalId == that.portalId
                        && this.price.equals(that.price)
                        && this.priceType.equals(that.priceType)
                        && ((this.specialFlag == null) ? (that.specialFlag == null) : this.specialFlag.equals(that.specialFlag))
                        && ((this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes))
                        && this.propertyType.equals(that.propertyType)
                        && this.rentType == that.rentType
                        && this.subscriptionTypeId == that.subscriptionTypeId
                        && this.subscriptionTierId == that.subscriptionTierId
                        && this.subtitle.equals(that.subtitle)
                        && this.slug.equals(that.slug)
                        && this.time.equals(that.time)
                        && ((this.medias == null) ? (that.medias == null) : this.medias.equals(that.medias))
                        && this.location.equals(that.location)
                        && ((this.locationPin == null) ? (that.locationPin == null) : this.locationPin.equals(that.locationPin))
                        && ((this.agent == null) ? (that.agent == null) : this.agent.equals(that.agent));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Memoized like the other classes, which matters here because each call would
            // otherwise recurse through the whole subtree.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Worked start: if __typename were "a" (String hash 97), h would become 1000003 ^
                // 97 = 999970 before the next multiply. Products beyond the int range wrap around,
                // which Java defines.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uuid.hashCode();
                h *= 1000003;
                h ^= (originId == null) ? 0 : originId.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                h *= 1000003;
                // Int fields are XORed in directly. A zero value leaves the running product
                // unchanged, so that field's position still affects the result only through the
                // later multiplications.
                h ^= portalId;
                h *= 1000003;
                h ^= price.hashCode();
                h *= 1000003;
                h ^= priceType.hashCode();
                h *= 1000003;
                h ^= (specialFlag == null) ? 0 : specialFlag.hashCode();
                h *= 1000003;
                h ^= (attributes == null) ? 0 : attributes.hashCode();
                h *= 1000003;
                h ^= propertyType.hashCode();
                h *= 1000003;
                h ^= rentType;
                h *= 1000003;
                h ^= subscriptionTypeId;
                h *= 1000003;
                h ^= subscriptionTierId;
                h *= 1000003;
                h ^= subtitle.hashCode();
                h *= 1000003;
                h ^= slug.hashCode();
                h *= 1000003;
                h ^= time.hashCode();
                h *= 1000003;
                // A null list contributes 0, while an empty list's hashCode is 1, so the two cases
                // hash differently as well as comparing unequal.
                h ^= (medias == null) ? 0 : medias.hashCode();
                h *= 1000003;
                h ^= location.hashCode();
                h *= 1000003;
                h ^= (locationPin == null) ? 0 : locationPin.hashCode();
                h *= 1000003;
                h ^= (agent == null) ? 0 : agent.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds eleven child mappers, one for each nested object or list element type. They are
         * created with this mapper and reused for each Property it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Property> {
            final OriginId.Mapper originIdFieldMapper = new OriginId.Mapper();

            final Price.Mapper priceFieldMapper = new Price.Mapper();

            final PriceType.Mapper priceTypeFieldMapper = new PriceType.Mapper();

            final SpecialFlag.Mapper specialFlagFieldMapper = new SpecialFlag.Mapper();

            final Attributes.Mapper attributesFieldMapper = new Attributes.Mapper();

            final PropertyType.Mapper propertyTypeFieldMapper = new PropertyType.Mapper();

            final Time.Mapper timeFieldMapper = new Time.Mapper();

            final Media.Mapper mediaFieldMapper = new Media.Mapper();

            final Location.Mapper locationFieldMapper = new Location.Mapper();

            final LocationPin.Mapper locationPinFieldMapper = new LocationPin.Mapper();

            final Agent.Mapper agentFieldMapper = new Agent.Mapper();

            @Override
            public Property map(ResponseReader reader) {
                // Reads run in the same index order as $responseFields and the marshaller, which
                // keeps all three in step.
                final String __typename = reader.readString($responseFields[0]);
                final String uuid = reader.readString($responseFields[1]);
                // Optional object: the callback only runs when the response holds an object at
                // this field.
                final OriginId originId = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<OriginId>() {
                    @Override
                    public OriginId read(ResponseReader reader) {
                        return originIdFieldMapper.map(reader);
                    }
                });
                final String title = reader.readString($responseFields[3]);
                final String url = reader.readString($responseFields[4]);
                // readInt returns a boxed Integer, which is unboxed into the primitive here; a
                // null from the response would throw NullPointerException at this point.
                final int portalId = reader.readInt($responseFields[5]);
                final Price price = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Price>() {
                    @Override
                    public Price read(ResponseReader reader) {
                        return priceFieldMapper.map(reader);
                    }
                });
                final PriceType priceType = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<PriceType>() {
                    @Override
                    public PriceType read(ResponseReader reader) {
                        return priceTypeFieldMapper.map(reader);
                    }
                });
                final SpecialFlag specialFlag = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<SpecialFlag>() {
                    @Override
                    public SpecialFlag read(ResponseReader reader) {
                        return specialFlagFieldMapper.map(reader);
                    }
                });
                final Attributes attributes = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Attributes>() {
                    @Override
                    public Attributes read(ResponseReader reader) {
                        return attributesFieldMapper.map(reader);
                    }
                });
                final PropertyType propertyType = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<PropertyType>() {
                    @Override
                    public PropertyType read(ResponseReader reader) {
                        return propertyTypeFieldMapper.map(reader);
                    }
                });
                final int rentType = reader.readInt($responseFields[11]);
                final int subscriptionTypeId = reader.readInt($responseFields[12]);
                final int subscriptionTierId = reader.readInt($responseFields[13]);
                final String subtitle = reader.readString($responseFields[14]);
                final String slug = reader.readString($responseFields[15]);
                final Time time = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Time>() {
                    @Override
                    public Time read(ResponseReader reader) {
                        return timeFieldMapper.map(reader);
                    }
                });
                // medias is a list of objects, so each element goes through the item reader's
                // readObject and then the shared Media mapper.
                final List<Media> medias = reader.readList($responseFields[17], new ResponseReader.ListReader<Media>() {
                    @Override
                    public Media read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Media>() {
                            @Override
                            public Media read(ResponseReader reader) {
                                return mediaFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Location location = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Location>() {
                    @Override
                    public Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                final LocationPin locationPin = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<LocationPin>() {
                    @Override
                    public LocationPin read(ResponseReader reader) {
                        return locationPinFieldMapper.map(reader);
                    }
                });
                final Agent agent = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Agent>() {
                    @Override
                    public Agent read(ResponseReader reader) {
                        return agentFieldMapper.map(reader);
                    }
                });
                // Constructor validation is where a required value that came back null is
                // rejected, after all fields have been read.
                return new Property(__typename, uuid, originId, title, url, portalId, price, priceType, specialFlag, attributes, propertyType, rentType, subscriptionTypeId, subscriptionTierId, subtitle, slug, time, medias, location, locationPin, agent);
            }
        }
    }

    /**
     * Identifier descriptor of a listing: five required strings, __typename included, and the
     * constructor checks each of them for null.
     */
    public static class OriginId {
        /**
         * Every entry is a non-optional string, matching the checks in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String name;

        final String label;

        final String value;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects the first null among the five values, in parameter order.
         */
        public OriginId(String __typename, String name, String label, String value, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.label = Utils.checkNotNull(label, "label == null");
            this.value = Utils.checkNotNull(value, "value == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String label() {
            return this.label;
        }

        public String value() {
            return this.value;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        /**
         * Writes the strings in index order; no null guards are needed because none of them can be
         * null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeString($responseFields[2], label);
                    writer.writeString($responseFields[3], value);
                    writer.writeString($responseFields[4], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // All five fields appear in declaration order; the result is cached after the
                // first call.
                $toString = "OriginId{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "label=" + label + ", "
                        + "value=" + value + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OriginId) {
                OriginId that = (OriginId) o;
                // Plain String.equals on every field, since none of them can be null.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.label.equals(that.label)
                        && this.value.equals(that.value)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Worked start: from h = 1, the multiply gives 1000003, which is then XORed with
                // __typename's hash before the next field is folded in.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                h *= 1000003;
                h ^= value.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Has no child objects, so it reads the five strings and constructs the result directly.
         */
        public static final class Mapper implements ResponseFieldMapper<OriginId> {
            @Override
            public OriginId map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final String label = reader.readString($responseFields[2]);
                final String value = reader.readString($responseFields[3]);
                final String formattedValue = reader.readString($responseFields[4]);
                return new OriginId(__typename, name, label, value, formattedValue);
            }
        }
    }

    /**
     * Price figures: minValue and maxValue are boxed Double because the query marks them optional,
     * offer is a primitive double because it is required, and display is a required string.
     */
    public static class Price {
        /**
         * The optional flags (true for minValue and maxValue, false for offer) decide which Java
         * type each field gets below.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("minValue", "minValue", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("maxValue", "maxValue", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("display", "display", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("offer", "offer", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Null when the server omits it; equals and hashCode handle null separately.
         */
        final Double minValue;

        final Double maxValue;

        final String display;

        /**
         * Primitive, so it cannot record a missing value.
         */
        final double offer;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and display are checked; the Double fields are optional and the
         * primitive needs no check.
         */
        public Price(String __typename, Double minValue, Double maxValue, String display, double offer) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.display = Utils.checkNotNull(display, "display == null");
            this.offer = offer;
        }

        public String __typename() {
            return this.__typename;
        }

        public Double minValue() {
            return this.minValue;
        }

        public Double maxValue() {
            return this.maxValue;
        }

        public String display() {
            return this.display;
        }

        public double offer() {
            return this.offer;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // A null Double is passed to writeDouble unchanged.
                    writer.writeDouble($responseFields[1], minValue);
                    writer.writeDouble($responseFields[2], maxValue);
                    writer.writeString($responseFields[3], display);
                    // The primitive offer is autoboxed to Double for the call.
                    writer.writeDouble($responseFields[4], offer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Price{"
                        + "__typename=" + __typename + ", "
                        + "minValue=" + minValue + ", "
                        + "maxValue=" + maxValue + ", "
                        + "display=" + display + ", "
                        + "offer=" + offer
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Price) {
                Price that = (Price) o;
                // doubleToLongBits makes NaN equal to NaN and keeps 0.0 apart from -0.0. These are
                // the same rules Double.equals applies to the boxed min and max fields, so both
                // kinds of double field compare consistently.
                return this.__typename.equals(that.__typename)
                        && ((this.minValue == null) ? (that.minValue == null) : this.minValue.equals(that.minValue))
                        && ((this.maxValue == null) ? (that.maxValue == null) : this.maxValue.equals(that.maxValue))
                        && this.display.equals(that.display)
                        && Double.doubleToLongBits(this.offer) == Double.doubleToLongBits(that.offer);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (minValue == null) ? 0 : minValue.hashCode();
                h *= 1000003;
                h ^= (maxValue == null) ? 0 : maxValue.hashCode();
                h *= 1000003;
                h ^= display.hashCode();
                h *= 1000003;
                // Double.hashCode XORs the upper and lower 32 bits of the bit pattern. For 1.0,
                // the bits 0x3FF0000000000000 give 0x3FF00000.
                h ^= Double.valueOf(offer).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Price> {
            @Override
            public Price map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Kept boxed, so a null from the response stays null.
                final Double minValue = reader.readDouble($responseFields[1]);
                final Double maxValue = reader.readDouble($responseFields[2]);
                final String display = reader.readString($responseFields[3]);
                // Unboxed into a primitive, so a null offer in the response would throw
                // NullPointerException here.
                final double offer = reader.readDouble($responseFields[4]);
                return new Price(__typename, minValue, maxValue, display, offer);
            }
        }
    }

    /**
     * Value, label and formatted text for the price kind; every field is required and non-null.
     */
    public static class PriceType {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String value;

        final String label;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Four checks in parameter order; any null stops construction.
         */
        public PriceType(String __typename, String value, String label, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.value = Utils.checkNotNull(value, "value == null");
            this.label = Utils.checkNotNull(label, "label == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String value() {
            return this.value;
        }

        public String label() {
            return this.label;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        /**
         * Writes the four strings in index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], value);
                    writer.writeString($responseFields[2], label);
                    writer.writeString($responseFields[3], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Rendered in declaration order and cached after the first call.
                $toString = "PriceType{"
                        + "__typename=" + __typename + ", "
                        + "value=" + value + ", "
                        + "label=" + label + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PriceType) {
                PriceType that = (PriceType) o;
                // String.equals on each field, with no null cases to handle.
                return this.__typename.equals(that.__typename)
                        && this.value.equals(that.value)
                        && this.label.equals(that.label)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four fold steps, one per field, in declaration order.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= value.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads four strings and passes them straight to the checking constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<PriceType> {
            @Override
            public PriceType map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String value = reader.readString($responseFields[1]);
                final String label = reader.readString($responseFields[2]);
                final String formattedValue = reader.readString($responseFields[3]);
                return new PriceType(__typename, value, label, formattedValue);
            }
        }
    }

    /**
     * Five required boolean flags plus __typename. The whole object is optional on Property, but
     * once present, every flag has a value.
     */
    public static class SpecialFlag {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isPrimaryProject", "isPrimaryProject", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isFavorite", "isFavorite", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isNpl", "isNpl", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isVerified", "isVerified", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isSubunit", "isSubunit", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final boolean isPrimaryProject;

        final boolean isFavorite;

        final boolean isNpl;

        final boolean isVerified;

        final boolean isSubunit;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename needs a check, because primitives cannot be null.
         */
        public SpecialFlag(String __typename, boolean isPrimaryProject, boolean isFavorite, boolean isNpl, boolean isVerified, boolean isSubunit) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isPrimaryProject = isPrimaryProject;
            this.isFavorite = isFavorite;
            this.isNpl = isNpl;
            this.isVerified = isVerified;
            this.isSubunit = isSubunit;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean isPrimaryProject() {
            return this.isPrimaryProject;
        }

        public boolean isFavorite() {
            return this.isFavorite;
        }

        public boolean isNpl() {
            return this.isNpl;
        }

        public boolean isVerified() {
            return this.isVerified;
        }

        public boolean isSubunit() {
            return this.isSubunit;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each boolean is autoboxed for writeBoolean.
                    writer.writeBoolean($responseFields[1], isPrimaryProject);
                    writer.writeBoolean($responseFields[2], isFavorite);
                    writer.writeBoolean($responseFields[3], isNpl);
                    writer.writeBoolean($responseFields[4], isVerified);
                    writer.writeBoolean($responseFields[5], isSubunit);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SpecialFlag{"
                        + "__typename=" + __typename + ", "
                        + "isPrimaryProject=" + isPrimaryProject + ", "
                        + "isFavorite=" + isFavorite + ", "
                        + "isNpl=" + isNpl + ", "
                        + "isVerified=" + isVerified + ", "
                        + "isSubunit=" + isSubunit
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpecialFlag) {
                SpecialFlag that = (SpecialFlag) o;
                // Booleans compare with ==, and the check stops at the first differing flag.
                return this.__typename.equals(that.__typename)
                        && this.isPrimaryProject == that.isPrimaryProject
                        && this.isFavorite == that.isFavorite
                        && this.isNpl == that.isNpl
                        && this.isVerified == that.isVerified
                        && this.isSubunit == that.isSubunit;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so a false flag still
                // changes h; flipping a flag from false to true changes this XOR operand from 1237
                // to 1231.
                h ^= Boolean.valueOf(isPrimaryProject).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isFavorite).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isNpl).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isVerified).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isSubunit).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one string and five booleans in index order.
         */
        public static final class Mapper implements ResponseFieldMapper<SpecialFlag> {
            @Override
            public SpecialFlag map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readBoolean returns a boxed Boolean that is unboxed here, so a null would throw
                // NullPointerException.
                final boolean isPrimaryProject = reader.readBoolean($responseFields[1]);
                final boolean isFavorite = reader.readBoolean($responseFields[2]);
                final boolean isNpl = reader.readBoolean($responseFields[3]);
                final boolean isVerified = reader.readBoolean($responseFields[4]);
                final boolean isSubunit = reader.readBoolean($responseFields[5]);
                return new SpecialFlag(__typename, isPrimaryProject, isFavorite, isNpl, isVerified, isSubunit);
            }
        }
    }

    /**
     * Groups eight optional attribute objects, each holding only a formatted string; any of them
     * may be null independently of the others.
     */
    public static class Attributes {
        /**
         * Every nested entry is optional (true), matching the unchecked assignments in the
         * constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("bedrooms", "bedrooms", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("bathrooms", "bathrooms", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("landSize", "landSize", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("buildingSize", "buildingSize", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("garages", "garages", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("carports", "carports", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("floors", "floors", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("storey", "storey", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Bedrooms bedrooms;

        final Bathrooms bathrooms;

        final LandSize landSize;

        final BuildingSize buildingSize;

        final Garages garages;

        final Carports carports;

        final Floors floors;

        final Storey storey;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required; the eight nested objects are stored as given.
         */
        public Attributes(String __typename, Bedrooms bedrooms, Bathrooms bathrooms, LandSize landSize, BuildingSize buildingSize, Garages garages, Carports carports, Floors floors, Storey storey) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.bedrooms = bedrooms;
            this.bathrooms = bathrooms;
            this.landSize = landSize;
            this.buildingSize = buildingSize;
            this.garages = garages;
            this.carports = carports;
            this.floors = floors;
            this.storey = storey;
        }

        public String __typename() {
            return this.__typename;
        }

        public Bedrooms bedrooms() {
            return this.bedrooms;
        }

        public Bathrooms bathrooms() {
            return this.bathrooms;
        }

        public LandSize landSize() {
            return this.landSize;
        }

        public BuildingSize buildingSize() {
            return this.buildingSize;
        }

        public Garages garages() {
            return this.garages;
        }

        public Carports carports() {
            return this.carports;
        }

        public Floors floors() {
            return this.floors;
        }

        public Storey storey() {
            return this.storey;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each of the eight objects is null-guarded before its marshaller is
                    // requested.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], bedrooms != null ? bedrooms.marshaller() : null);
                    writer.writeObject($responseFields[2], bathrooms != null ? bathrooms.marshaller() : null);
                    writer.writeObject($responseFields[3], landSize != null ? landSize.marshaller() : null);
                    writer.writeObject($responseFields[4], buildingSize != null ? buildingSize.marshaller() : null);
                    writer.writeObject($responseFields[5], garages != null ? garages.marshaller() : null);
                    writer.writeObject($responseFields[6], carports != null ? carports.marshaller() : null);
                    writer.writeObject($responseFields[7], floors != null ? floors.marshaller() : null);
                    writer.writeObject($responseFields[8], storey != null ? storey.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Null members appear as the text null in the cached string.
                $toString = "Attributes{"
                        + "__typename=" + __typename + ", "
                        + "bedrooms=" + bedrooms + ", "
                        + "bathrooms=" + bathrooms + ", "
                        + "landSize=" + landSize + ", "
                        + "buildingSize=" + buildingSize + ", "
                        + "garages=" + garages + ", "
                        + "carports=" + carports + ", "
                        + "floors=" + floors + ", "
                        + "storey=" + storey
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Attributes) {
                Attributes that = (Attributes) o;
                // Eight null-aware comparisons follow the typename check; two Attributes with all
                // eight objects missing are equal when their typenames match.
                return this.__typename.equals(that.__typename)
                        && ((this.bedrooms == null) ? (that.bedrooms == null) : this.bedrooms.equals(that.bedrooms))
                        && ((this.bathrooms == null) ? (that.bathrooms == null) : this.bathrooms.equals(that.bathrooms))
                        && ((this.landSize == null) ? (that.landSize == null) : this.landSize.equals(that.landSize))
                        && ((this.buildingSize == null) ? (that.buildingSize == null) : this.buildingSize.equals(that.buildingSize))
                        && ((this.garages == null) ? (that.garages == null) : this.garages.equals(that.garages))
                        && ((this.carports == null) ? (that.carports == null) : this.carports.equals(that.carports))
                        && ((this.floors == null) ? (that.floors == null) : this.floors.equals(that.floors))
                        && ((this.storey == null) ? (that.storey == null) : this.storey.equals(that.storey));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Missing nested objects contribute 0 but still pass through the following
                // multiplications, so which object is missing affects the result.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (bedrooms == null) ? 0 : bedrooms.hashCode();
                h *= 1000003;
                h ^= (bathrooms == null) ? 0 : bathrooms.hashCode();
                h *= 1000003;
                h ^= (landSize == null) ? 0 : landSize.hashCode();
                h *= 1000003;
                h ^= (buildingSize == null) ? 0 : buildingSize.hashCode();
                h *= 1000003;
                h ^= (garages == null) ? 0 : garages.hashCode();
                h *= 1000003;
                h ^= (carports == null) ? 0 : carports.hashCode();
                h *= 1000003;
                h ^= (floors == null) ? 0 : floors.hashCode();
                h *= 1000003;
                h ^= (storey == null) ? 0 : storey.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Attributes> {
            /**
             * Eight child mappers, one per nested type, reused for every Attributes read.
             */
            final Bedrooms.Mapper bedroomsFieldMapper = new Bedrooms.Mapper();

            final Bathrooms.Mapper bathroomsFieldMapper = new Bathrooms.Mapper();

            final LandSize.Mapper landSizeFieldMapper = new LandSize.Mapper();

            final BuildingSize.Mapper buildingSizeFieldMapper = new BuildingSize.Mapper();

            final Garages.Mapper garagesFieldMapper = new Garages.Mapper();

            final Carports.Mapper carportsFieldMapper = new Carports.Mapper();

            final Floors.Mapper floorsFieldMapper = new Floors.Mapper();

            final Storey.Mapper storeyFieldMapper = new Storey.Mapper();

            @Override
            public Attributes map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // One ObjectReader callback per field, each delegating to the matching child
                // mapper.
                final Bedrooms bedrooms = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Bedrooms>() {
                    @Override
                    public Bedrooms read(ResponseReader reader) {
                        return bedroomsFieldMapper.map(reader);
                    }
                });
                final Bathrooms bathrooms = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Bathrooms>() {
                    @Override
                    public Bathrooms read(ResponseReader reader) {
                        return bathroomsFieldMapper.map(reader);
                    }
                });
                final LandSize landSize = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<LandSize>() {
                    @Override
                    public LandSize read(ResponseReader reader) {
                        return landSizeFieldMapper.map(reader);
                    }
                });
                final BuildingSize buildingSize = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<BuildingSize>() {
                    @Override
                    public BuildingSize read(ResponseReader reader) {
                        return buildingSizeFieldMapper.map(reader);
                    }
                });
                final Garages garages = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Garages>() {
                    @Override
                    public Garages read(ResponseReader reader) {
                        return garagesFieldMapper.map(reader);
                    }
                });
                final Carports carports = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Carports>() {
                    @Override
                    public Carports read(ResponseReader reader) {
                        return carportsFieldMapper.map(reader);
                    }
                });
                final Floors floors = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Floors>() {
                    @Override
                    public Floors read(ResponseReader reader) {
                        return floorsFieldMapper.map(reader);
                    }
                });
                final Storey storey = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Storey>() {
                    @Override
                    public Storey read(ResponseReader reader) {
                        return storeyFieldMapper.map(reader);
                    }
                });
                // The argument order must match the constructor's parameter order. Since the eight
                // nested types are all different classes, a swap would fail to compile rather than
                // assign the wrong value silently.
                return new Attributes(__typename, bedrooms, bathrooms, landSize, buildingSize, garages, carports, floors, storey);
            }
        }
    }

    /**
     * Formatted display text for one attribute; both strings are required.
     */
    public static class Bedrooms {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * A present Bedrooms must carry both strings; the optionality sits one level up, in
         * Attributes.
         */
        public Bedrooms(String __typename, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the two strings in array order.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Bedrooms{"
                        + "__typename=" + __typename + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Bedrooms) {
                Bedrooms that = (Bedrooms) o;
                // Both strings must match for the objects to be equal.
                return this.__typename.equals(that.__typename)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Worked example: with __typename "a" (hash 97), the first step gives 1000003 ^ 97
                // = 999970, which is multiplied by 1000003 before formattedValue's hash is XORed
                // in.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Bedrooms> {
            @Override
            public Bedrooms map(ResponseReader reader) {
                // Reads both strings; the constructor rejects a null from either one.
                final String __typename = reader.readString($responseFields[0]);
                final String formattedValue = reader.readString($responseFields[1]);
                return new Bedrooms(__typename, formattedValue);
            }
        }
    }

    /**
     * Same two-string shape as Bedrooms but a distinct class, so a Bathrooms never equals a
     * Bedrooms holding the same strings, because equals checks instanceof Bathrooms.
     */
    public static class Bathrooms {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values are required, and a missing one throws before the object exists.
         */
        public Bathrooms(String __typename, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Index 0 then index 1, the same order in which the mapper reads them.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call; the two fields are final, so the cached text
                // matches any later rebuild.
                $toString = "Bathrooms{"
                        + "__typename=" + __typename + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Bathrooms) {
                Bathrooms that = (Bathrooms) o;
                // Plain String comparisons, since neither side can be null.
                return this.__typename.equals(that.__typename)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two fold steps over the two strings, in declaration order.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Bathrooms> {
            @Override
            public Bathrooms map(ResponseReader reader) {
                // __typename is read first, matching its position in the array.
                final String __typename = reader.readString($responseFields[0]);
                final String formattedValue = reader.readString($responseFields[1]);
                return new Bathrooms(__typename, formattedValue);
            }
        }
    }

    /**
     * Formatted text only; the query selects no numeric value for this attribute.
     */
    public static class LandSize {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both strings are checked, typename first.
         */
        public LandSize(String __typename, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Written in the same order as the array entries.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LandSize{"
                        + "__typename=" + __typename + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LandSize) {
                LandSize that = (LandSize) o;
                // Typename and formatted text must both be equal.
                return this.__typename.equals(that.__typename)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Order matters: swapping __typename and formattedValue would generally change the
                // result, because the first value is multiplied by 1000003 once more than the
                // second.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LandSize> {
            @Override
            public LandSize map(ResponseReader reader) {
                // Stateless read of two strings followed by construction.
                final String __typename = reader.readString($responseFields[0]);
                final String formattedValue = reader.readString($responseFields[1]);
                return new LandSize(__typename, formattedValue);
            }
        }
    }

    /**
     * Another single formatted value, held in its own class so that Attributes can keep it
     * distinct from the other seven entries.
     */
    public static class BuildingSize {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Requires both strings; a missing formattedValue is reported by name in the exception
         * message.
         */
        public BuildingSize(String __typename, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the two strings; no null guard is needed after the constructor
                    // checks.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built lazily; a second call returns the same String instance.
                $toString = "BuildingSize{"
                        + "__typename=" + __typename + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BuildingSize) {
                BuildingSize that = (BuildingSize) o;
                // The typename check comes first, and && skips the second comparison when it
                // fails.
                return this.__typename.equals(that.__typename)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same two-step fold as the other single-value attributes.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<BuildingSize> {
            @Override
            public BuildingSize map(ResponseReader reader) {
                // Reads in index order: typename first, then formattedValue.
                final String __typename = reader.readString($responseFields[0]);
                final String formattedValue = reader.readString($responseFields[1]);
                return new BuildingSize(__typename, formattedValue);
            }
        }
    }

    /**
     * Formatted count text for one attribute slot; both fields are required.
     */
    public static class Garages {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null in either argument fails the check before any field is assigned a usable object.
         */
        public Garages(String __typename, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Mirrors the mapper's reads, so a written object reads back into an equal
                    // one.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached string; concurrent first calls may each build it, and an equal value
                // results either way.
                $toString = "Garages{"
                        + "__typename=" + __typename + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Garages) {
                Garages that = (Garages) o;
                // Equal only when both strings match exactly, including case.
                return this.__typename.equals(that.__typename)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds the two string hashes; the memo flag is set only after the value is
                // stored.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Garages> {
            @Override
            public Garages map(ResponseReader reader) {
                // Reads the two strings; the constructor then enforces that they are non-null.
                final String __typename = reader.readString($responseFields[0]);
                final String formattedValue = reader.readString($responseFields[1]);
                return new Garages(__typename, formattedValue);
            }
        }
    }

    /**
     * Single formatted value with its typename; only its presence on Attributes is optional.
     */
    public static class Carports {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both checks run in parameter order.
         */
        public Carports(String __typename, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Uses the static array entries shared by every Carports instance.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Shows the class name and both fields; cached after the first build.
                $toString = "Carports{"
                        + "__typename=" + __typename + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Carports) {
                Carports that = (Carports) o;
                // No null handling is needed, since both fields are guaranteed present.
                return this.__typename.equals(that.__typename)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: if formattedValue's hash were 0, the last XOR would leave the product
                // of the first step unchanged.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Carports> {
            @Override
            public Carports map(ResponseReader reader) {
                // Builds nothing nested, so there is no child mapper.
                final String __typename = reader.readString($responseFields[0]);
                final String formattedValue = reader.readString($responseFields[1]);
                return new Carports(__typename, formattedValue);
            }
        }
    }

    /**
     * Formatted text for one attribute; same contract as the other seven Attributes members.
     */
    public static class Floors {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a missing typename or value.
         */
        public Floors(String __typename, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes typename then formattedValue.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built lazily from the two final fields.
                $toString = "Floors{"
                        + "__typename=" + __typename + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Floors) {
                Floors that = (Floors) o;
                // Compares by value, not by identity, after the identity shortcut.
                return this.__typename.equals(that.__typename)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two-field fold starting from 1.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Floors> {
            @Override
            public Floors map(ResponseReader reader) {
                // Reads two required strings.
                final String __typename = reader.readString($responseFields[0]);
                final String formattedValue = reader.readString($responseFields[1]);
                return new Floors(__typename, formattedValue);
            }
        }
    }

    /**
     * Last of the eight Attributes members; same two-string shape.
     */
    public static class Storey {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values are checked non-null.
         */
        public Storey(String __typename, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Index order matches the mapper.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached text shared by later calls.
                $toString = "Storey{"
                        + "__typename=" + __typename + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Storey) {
                Storey that = (Storey) o;
                // Both strings must be equal.
                return this.__typename.equals(that.__typename)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Memoized two-field fold.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Storey> {
            @Override
            public Storey map(ResponseReader reader) {
                // Reads the typename, then the formatted text.
                final String __typename = reader.readString($responseFields[0]);
                final String formattedValue = reader.readString($responseFields[1]);
                return new Storey(__typename, formattedValue);
            }
        }
    }

    /**
     * Required value and formatted text plus __typename; unlike the Attributes members, it carries
     * a raw value next to the formatted one.
     */
    public static class PropertyType {
        /**
         * Three non-optional strings, matching three constructor checks.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String value;

        final String formattedValue;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Any of the three strings being null stops construction.
         */
        public PropertyType(String __typename, String value, String formattedValue) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.value = Utils.checkNotNull(value, "value == null");
            this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String value() {
            return this.value;
        }

        public String formattedValue() {
            return this.formattedValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the three strings in array order.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], value);
                    writer.writeString($responseFields[2], formattedValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first build.
                $toString = "PropertyType{"
                        + "__typename=" + __typename + ", "
                        + "value=" + value + ", "
                        + "formattedValue=" + formattedValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PropertyType) {
                PropertyType that = (PropertyType) o;
                // Three String.equals calls, short-circuiting at the first mismatch.
                return this.__typename.equals(that.__typename)
                        && this.value.equals(that.value)
                        && this.formattedValue.equals(that.formattedValue);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three fold steps in declaration order.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= value.hashCode();
                h *= 1000003;
                h ^= formattedValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PropertyType> {
            @Override
            public PropertyType map(ResponseReader reader) {
                // Reads the three strings and constructs the object.
                final String __typename = reader.readString($responseFields[0]);
                final String value = reader.readString($responseFields[1]);
                final String formattedValue = reader.readString($responseFields[2]);
                return new PropertyType(__typename, value, formattedValue);
            }
        }
    }

    /**
     * Six required int values and no nullable member; the query selects all six, including
     * removed.
     */
    public static class Time {
        /**
         * All six ints are marked non-optional, which is why they are primitives below.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("created", "created", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("posted", "posted", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("published", "published", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("removed", "removed", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("updated", "updated", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("expire", "expire", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final int created;

        final int posted;

        final int published;

        final int removed;

        final int updated;

        final int expire;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked, since int parameters have no null case.
         */
        public Time(String __typename, int created, int posted, int published, int removed, int updated, int expire) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.created = created;
            this.posted = posted;
            this.published = published;
            this.removed = removed;
            this.updated = updated;
            this.expire = expire;
        }

        public String __typename() {
            return this.__typename;
        }

        public int created() {
            return this.created;
        }

        public int posted() {
            return this.posted;
        }

        public int published() {
            return this.published;
        }

        public int removed() {
            return this.removed;
        }

        public int updated() {
            return this.updated;
        }

        public int expire() {
            return this.expire;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each int is autoboxed for writeInt, in index order 1 to 6.
                    writer.writeInt($responseFields[1], created);
                    writer.writeInt($responseFields[2], posted);
                    writer.writeInt($responseFields[3], published);
                    writer.writeInt($responseFields[4], removed);
                    writer.writeInt($responseFields[5], updated);
                    writer.writeInt($responseFields[6], expire);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // All six values are printed in declaration order and cached.
                $toString = "Time{"
                        + "__typename=" + __typename + ", "
                        + "created=" + created + ", "
                        + "posted=" + posted + ", "
                        + "published=" + published + ", "
                        + "removed=" + removed + ", "
                        + "updated=" + updated + ", "
                        + "expire=" + expire
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Time) {
                Time that = (Time) o;
                // Ints compare with ==; the first unequal value ends the check.
                return this.__typename.equals(that.__typename)
                        && this.created == that.created
                        && this.posted == that.posted
                        && this.published == that.published
                        && this.removed == that.removed
                        && this.updated == that.updated
                        && this.expire == that.expire;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A value of 0 leaves h unchanged at this step, but it still moves through the
                // following multiplications.
                h ^= created;
                h *= 1000003;
                h ^= posted;
                h *= 1000003;
                h ^= published;
                h *= 1000003;
                h ^= removed;
                h *= 1000003;
                h ^= updated;
                h *= 1000003;
                h ^= expire;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one string and six ints.
         */
        public static final class Mapper implements ResponseFieldMapper<Time> {
            @Override
            public Time map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each readInt result is unboxed, so a null from the response throws
                // NullPointerException here.
                final int created = reader.readInt($responseFields[1]);
                final int posted = reader.readInt($responseFields[2]);
                final int published = reader.readInt($responseFields[3]);
                final int removed = reader.readInt($responseFields[4]);
                final int updated = reader.readInt($responseFields[5]);
                final int expire = reader.readInt($responseFields[6]);
                return new Time(__typename, created, posted, published, removed, updated, expire);
            }
        }
    }

    /**
     * One media group of a listing: an int id, a MediaType, a count, and an optional list of
     * MediaInfo entries.
     */
    public static class Media {
        /**
         * mediaType is declared as a plain string field; the conversion to MediaType happens in
         * the mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("mediaTypeId", "mediaTypeId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mediaType", "mediaType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("mediaInfo", "mediaInfo", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final int mediaTypeId;

        /**
         * Converted from the response string to MediaType; required.
         */
        final MediaType mediaType;

        final int count;

        /**
         * Optional list; may be null.
         */
        final List<MediaInfo> mediaInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Media(String __typename, int mediaTypeId, MediaType mediaType, int count, List<MediaInfo> mediaInfo) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.mediaTypeId = mediaTypeId;
            // The mapper produces a null here when the response string is null, and this check
            // rejects it.
            this.mediaType = Utils.checkNotNull(mediaType, "mediaType == null");
            this.count = count;
            this.mediaInfo = mediaInfo;
        }

        public String __typename() {
            return this.__typename;
        }

        public int mediaTypeId() {
            return this.mediaTypeId;
        }

        public MediaType mediaType() {
            return this.mediaType;
        }

        public int count() {
            return this.count;
        }

        public List<MediaInfo> mediaInfo() {
            return this.mediaInfo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], mediaTypeId);
                    // Writes the raw string form, the reverse of the safeValueOf conversion in the
                    // mapper.
                    writer.writeString($responseFields[2], mediaType.rawValue());
                    writer.writeInt($responseFields[3], count);
                    // The list is passed as is; each MediaInfo item writes itself.
                    writer.writeList($responseFields[4], mediaInfo, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (MediaInfo $item : (List<MediaInfo>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // mediaType is printed through its own toString, which is not necessarily the raw
                // string written by the marshaller.
                $toString = "Media{"
                        + "__typename=" + __typename + ", "
                        + "mediaTypeId=" + mediaTypeId + ", "
                        + "mediaType=" + mediaType + ", "
                        + "count=" + count + ", "
                        + "mediaInfo=" + mediaInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Media) {
                Media that = (Media) o;
                // mediaType uses equals; the list uses a null-aware List.equals.
                return this.__typename.equals(that.__typename)
                        && this.mediaTypeId == that.mediaTypeId
                        && this.mediaType.equals(that.mediaType)
                        && this.count == that.count
                        && ((this.mediaInfo == null) ? (that.mediaInfo == null) : this.mediaInfo.equals(that.mediaInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Five fold steps; the list contributes 0 when it is null.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= mediaTypeId;
                h *= 1000003;
                h ^= mediaType.hashCode();
                h *= 1000003;
                h ^= count;
                h *= 1000003;
                h ^= (mediaInfo == null) ? 0 : mediaInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Media> {
            /**
             * Shared by all list elements read by this mapper.
             */
            final MediaInfo.Mapper mediaInfoFieldMapper = new MediaInfo.Mapper();

            @Override
            public Media map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int mediaTypeId = reader.readInt($responseFields[1]);
                // Read as a plain string and converted afterwards; a null string yields a null
                // mediaType without calling safeValueOf, and the Media constructor then rejects
                // it.
                final String mediaTypeStr = reader.readString($responseFields[2]);
                final MediaType mediaType = mediaTypeStr != null ? MediaType.safeValueOf(mediaTypeStr) : null;
                final int count = reader.readInt($responseFields[3]);
                // Each element is an object, read through the item reader and the shared MediaInfo
                // mapper.
                final List<MediaInfo> mediaInfo = reader.readList($responseFields[4], new ResponseReader.ListReader<MediaInfo>() {
                    @Override
                    public MediaInfo read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<MediaInfo>() {
                            @Override
                            public MediaInfo read(ResponseReader reader) {
                                return mediaInfoFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor rejects a null typename or mediaType; the list may be null.
                return new Media(__typename, mediaTypeId, mediaType, count, mediaInfo);
            }
        }
    }

    /**
     * A single media URL string with its __typename; both are required.
     */
    public static class MediaInfo {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mediaUrl", "mediaUrl", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String mediaUrl;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both strings are checked, in parameter order.
         */
        public MediaInfo(String __typename, String mediaUrl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.mediaUrl = Utils.checkNotNull(mediaUrl, "mediaUrl == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String mediaUrl() {
            return this.mediaUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes typename then mediaUrl.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], mediaUrl);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call.
                $toString = "MediaInfo{"
                        + "__typename=" + __typename + ", "
                        + "mediaUrl=" + mediaUrl
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MediaInfo) {
                MediaInfo that = (MediaInfo) o;
                // Both strings must be equal.
                return this.__typename.equals(that.__typename)
                        && this.mediaUrl.equals(that.mediaUrl);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two-field fold, memoized.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= mediaUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<MediaInfo> {
            @Override
            public MediaInfo map(ResponseReader reader) {
                // Reads the two strings in index order.
                final String __typename = reader.readString($responseFields[0]);
                final String mediaUrl = reader.readString($responseFields[1]);
                return new MediaInfo(__typename, mediaUrl);
            }
        }
    }

    /**
     * Location of a listing: required uuid, level, name, locationType and text, plus optional
     * province, city and district objects.
     */
    public static class Location {
        /**
         * uuid is declared as a custom-scalar field of CustomType.ID, so it is read and written
         * through the scalar adapters rather than as a plain string.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("level", "level", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("locationType", "locationType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("province", "province", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("district", "district", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Held as a String after the adapter's result is cast in the mapper.
         */
        final String uuid;

        final int level;

        final String name;

        final int locationType;

        final String text;

        /**
         * Optional, like city and district.
         */
        final Province province;

        final City city;

        final District district;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Required references are checked; the ints and the three optional objects are stored as
         * given.
         */
        public Location(String __typename, String uuid, int level, String name, int locationType, String text, Province province, City city, District district) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            this.level = level;
            this.name = Utils.checkNotNull(name, "name == null");
            this.locationType = locationType;
            this.text = Utils.checkNotNull(text, "text == null");
            this.province = province;
            this.city = city;
            this.district = district;
        }

        public String __typename() {
            return this.__typename;
        }

        public String uuid() {
            return this.uuid;
        }

        public int level() {
            return this.level;
        }

        public String name() {
            return this.name;
        }

        public int locationType() {
            return this.locationType;
        }

        public String text() {
            return this.text;
        }

        public Province province() {
            return this.province;
        }

        public City city() {
            return this.city;
        }

        public District district() {
            return this.district;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, which is the
                    // subtype forCustomType created for index 1.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
                    writer.writeInt($responseFields[2], level);
                    writer.writeString($responseFields[3], name);
                    writer.writeInt($responseFields[4], locationType);
                    writer.writeString($responseFields[5], text);
                    // The three optional objects are null-guarded before their marshallers are
                    // requested.
                    writer.writeObject($responseFields[6], province != null ? province.marshaller() : null);
                    writer.writeObject($responseFields[7], city != null ? city.marshaller() : null);
                    writer.writeObject($responseFields[8], district != null ? district.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Nested objects contribute their cached strings.
                $toString = "Location{"
                        + "__typename=" + __typename + ", "
                        + "uuid=" + uuid + ", "
                        + "level=" + level + ", "
                        + "name=" + name + ", "
                        + "locationType=" + locationType + ", "
                        + "text=" + text + ", "
                        + "province=" + province + ", "
                        + "city=" + city + ", "
                        + "district=" + district
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Location) {
                Location that = (Location) o;
                // Required fields use equals or ==; province, city and district use null-aware
                // tests.
                return this.__typename.equals(that.__typename)
                        && this.uuid.equals(that.uuid)
                        && this.level == that.level
                        && this.name.equals(that.name)
                        && this.locationType == that.locationType
                        && this.text.equals(that.text)
                        && ((this.province == null) ? (that.province == null) : this.province.equals(that.province))
                        && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
                        && ((this.district == null) ? (that.district == null) : this.district.equals(that.district));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Nine fold steps in declaration order; a missing nested object contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uuid.hashCode();
                h *= 1000003;
                h ^= level;
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= locationType;
                h *= 1000003;
                h ^= text.hashCode();
                h *= 1000003;
                h ^= (province == null) ? 0 : province.hashCode();
                h *= 1000003;
                h ^= (city == null) ? 0 : city.hashCode();
                h *= 1000003;
                h ^= (district == null) ? 0 : district.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Location> {
            /**
             * Three child mappers, one each for province, city and district.
             */
            final Province.Mapper provinceFieldMapper = new Province.Mapper();

            final City.Mapper cityFieldMapper = new City.Mapper();

            final District.Mapper districtFieldMapper = new District.Mapper();

            @Override
            public Location map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The adapter's result is cast to String, so a ClassCastException follows if the
                // adapter yields another type.
                final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                // Unboxed into a primitive, so a null level would throw NullPointerException.
                final int level = reader.readInt($responseFields[2]);
                final String name = reader.readString($responseFields[3]);
                final int locationType = reader.readInt($responseFields[4]);
                final String text = reader.readString($responseFields[5]);
                // Optional object: it is read only when present and left null otherwise.
                final Province province = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Province>() {
                    @Override
                    public Province read(ResponseReader reader) {
                        return provinceFieldMapper.map(reader);
                    }
                });
                final City city = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<City>() {
                    @Override
                    public City read(ResponseReader reader) {
                        return cityFieldMapper.map(reader);
                    }
                });
                final District district = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<District>() {
                    @Override
                    public District read(ResponseReader reader) {
                        return districtFieldMapper.map(reader);
                    }
                });
                // The argument order follows the constructor; the two ints are adjacent to
                // strings, so a mix-up between level and locationType would still compile.
                return new Location(__typename, uuid, level, name, locationType, text, province, city, district);
            }
        }
    }

    /**
     * A named region entry with required id, name and label; here the query gives id as a plain
     * string, unlike Location's custom-scalar uuid.
     */
    public static class Province {
        /**
         * Four required strings.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String name;

        final String label;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null in any of the four.
         */
        public Province(String __typename, String id, String name, String label) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.label = Utils.checkNotNull(label, "label == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String label() {
            return this.label;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the four strings in array order.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeString($responseFields[3], label);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call.
                $toString = "Province{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "label=" + label
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Province) {
                Province that = (Province) o;
                // Compares all four strings.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name)
                        && this.label.equals(that.label);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four-field fold.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Province> {
            @Override
            public Province map(ResponseReader reader) {
                // Reads the four strings.
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String label = reader.readString($responseFields[3]);
                return new Province(__typename, id, name, label);
            }
        }
    }

    /**
     * Same four-string shape as Province, as its own class, so equals never matches across the
     * two.
     */
    public static class City {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String name;

        final String label;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Four non-null checks.
         */
        public City(String __typename, String id, String name, String label) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.label = Utils.checkNotNull(label, "label == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String label() {
            return this.label;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the strings in index order.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeString($responseFields[3], label);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached string.
                $toString = "City{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "label=" + label
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof City) {
                City that = (City) o;
                // Four String.equals calls.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name)
                        && this.label.equals(that.label);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Memoized four-step fold.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<City> {
            @Override
            public City map(ResponseReader reader) {
                // Reads four strings and constructs the object.
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String label = reader.readString($responseFields[3]);
                return new City(__typename, id, name, label);
            }
        }
    }

    /**
     * Third region level under Location, with the same required strings as Province and City.
     */
    public static class District {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String name;

        final String label;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each of the four strings must be present.
         */
        public District(String __typename, String id, String name, String label) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.label = Utils.checkNotNull(label, "label == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String label() {
            return this.label;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes them back in the mapper's order.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeString($responseFields[3], label);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first build.
                $toString = "District{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "label=" + label
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof District) {
                District that = (District) o;
                // Equal only when all four strings match.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name)
                        && this.label.equals(that.label);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four-step fold starting from 1.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<District> {
            @Override
            public District map(ResponseReader reader) {
                // Reads typename, id, name and label in that order.
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String label = reader.readString($responseFields[3]);
                return new District(__typename, id, name, label);
            }
        }
    }

    /**
     * Coordinates with a boolean hide flag. The object is optional on Property, but its three
     * values are required primitives.
     */
    public static class LocationPin {
        /**
         * Boolean and double entries marked non-optional, hence the primitive fields.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("hideMarker", "hideMarker", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final boolean hideMarker;

        final double latitude;

        final double longitude;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename needs a check.
         */
        public LocationPin(String __typename, boolean hideMarker, double latitude, double longitude) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.hideMarker = hideMarker;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean hideMarker() {
            return this.hideMarker;
        }

        public double latitude() {
            return this.latitude;
        }

        public double longitude() {
            return this.longitude;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The primitives are autoboxed for the writer calls.
                    writer.writeBoolean($responseFields[1], hideMarker);
                    writer.writeDouble($responseFields[2], latitude);
                    writer.writeDouble($responseFields[3], longitude);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Doubles are printed with Double's default string form.
                $toString = "LocationPin{"
                        + "__typename=" + __typename + ", "
                        + "hideMarker=" + hideMarker + ", "
                        + "latitude=" + latitude + ", "
                        + "longitude=" + longitude
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LocationPin) {
                LocationPin that = (LocationPin) o;
                // The doubles are compared by bit pattern, so -0.0 and 0.0 are unequal while NaN
                // equals NaN.
                return this.__typename.equals(that.__typename)
                        && this.hideMarker == that.hideMarker
                        && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
                        && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(hideMarker).hashCode();
                h *= 1000003;
                // Worked example: latitude 0.0 has bits 0 and hashes to 0, while -0.0 has bits
                // 0x8000000000000000 and hashes to 0x80000000, which is consistent with equals
                // treating them as different.
                h ^= Double.valueOf(latitude).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(longitude).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LocationPin> {
            @Override
            public LocationPin map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The boxed reader results are unboxed here, so a null would throw
                // NullPointerException.
                final boolean hideMarker = reader.readBoolean($responseFields[1]);
                final double latitude = reader.readDouble($responseFields[2]);
                final double longitude = reader.readDouble($responseFields[3]);
                // Builds the object after all four reads.
                return new LocationPin(__typename, hideMarker, latitude, longitude);
            }
        }
    }

    /**
     * Listing agent: required uuid, name, userType and originId, plus optional subscription,
     * organization and time objects.
     */
    public static class Agent {
        /**
         * originId here is a plain string, unlike Property's originId object; the same response
         * name maps to different shapes depending on where it appears.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("subscription", "subscription", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("organization", "organization", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("time", "time", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("userType", "userType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("originId", "originId", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String uuid;

        final String name;

        final Subscription subscription;

        final Organization organization;

        /**
         * Time2 rather than Time because this selection sits at a different place in the query.
         * Its fields match Time's, but the classes are not interchangeable for equals.
         */
        final Time2 time;

        final int userType;

        final String originId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Four required references are checked; the three optional objects and the int are stored
         * as given.
         */
        public Agent(String __typename, String uuid, String name, Subscription subscription, Organization organization, Time2 time, int userType, String originId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.subscription = subscription;
            this.organization = organization;
            this.time = time;
            this.userType = userType;
            // Checked after the optional fields are stored, but all required checks still run
            // before the constructor returns.
            this.originId = Utils.checkNotNull(originId, "originId == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String uuid() {
            return this.uuid;
        }

        public String name() {
            return this.name;
        }

        public Subscription subscription() {
            return this.subscription;
        }

        public Organization organization() {
            return this.organization;
        }

        public Time2 time() {
            return this.time;
        }

        public int userType() {
            return this.userType;
        }

        public String originId() {
            return this.originId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], uuid);
                    writer.writeString($responseFields[2], name);
                    // The three optional objects are null-guarded.
                    writer.writeObject($responseFields[3], subscription != null ? subscription.marshaller() : null);
                    writer.writeObject($responseFields[4], organization != null ? organization.marshaller() : null);
                    writer.writeObject($responseFields[5], time != null ? time.marshaller() : null);
                    writer.writeInt($responseFields[6], userType);
                    writer.writeString($responseFields[7], originId);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached; the nested subscription and organization strings are included.
                $toString = "Agent{"
                        + "__typename=" + __typename + ", "
                        + "uuid=" + uuid + ", "
                        + "name=" + name + ", "
                        + "subscription=" + subscription + ", "
                        + "organization=" + organization + ", "
                        + "time=" + time + ", "
                        + "userType=" + userType + ", "
                        + "originId=" + originId
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Agent) {
                Agent that = (Agent) o;
                // Required fields are compared with equals or ==, optional ones with null-aware
                // tests.
                return this.__typename.equals(that.__typename)
                        && this.uuid.equals(that.uuid)
                        && this.name.equals(that.name)
                        && ((this.subscription == null) ? (that.subscription == null) : this.subscription.equals(that.subscription))
                        && ((this.organization == null) ? (that.organization == null) : this.organization.equals(that.organization))
                        && ((this.time == null) ? (that.time == null) : this.time.equals(that.time))
                        && this.userType == that.userType
                        && this.originId.equals(that.originId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Eight fold steps; missing optional objects contribute 0.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uuid.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (subscription == null) ? 0 : subscription.hashCode();
                h *= 1000003;
                h ^= (organization == null) ? 0 : organization.hashCode();
                h *= 1000003;
                h ^= (time == null) ? 0 : time.hashCode();
                h *= 1000003;
                h ^= userType;
                h *= 1000003;
                h ^= originId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Agent> {
            /**
             * Three child mappers for the nested objects, reused across reads.
             */
            final Subscription.Mapper subscriptionFieldMapper = new Subscription.Mapper();

            final Organization.Mapper organizationFieldMapper = new Organization.Mapper();

            final Time2.Mapper time2FieldMapper = new Time2.Mapper();

            @Override
            public Agent map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String uuid = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final Subscription subscription = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Subscription>() {
                    @Override
                    public Subscription read(ResponseReader reader) {
                        return subscriptionFieldMapper.map(reader);
                    }
                });
                final Organization organization = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Organization>() {
                    @Override
                    public Organization read(ResponseReader reader) {
                        return organizationFieldMapper.map(reader);
                    }
                });
                // Reads the agent's time as Time2 through its own mapper.
                final Time2 time = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Time2>() {
                    @Override
                    public Time2 read(ResponseReader reader) {
                        return time2FieldMapper.map(reader);
                    }
                });
                // Unboxed, so a null userType would throw NullPointerException.
                final int userType = reader.readInt($responseFields[6]);
                final String originId = reader.readString($responseFields[7]);
                // The constructor then validates the required references.
                return new Agent(__typename, uuid, name, subscription, organization, time, userType, originId);
            }
        }
    }

    /**
     * The agent's subscription: required tier id and status ints, plus optional time and type
     * objects.
     */
    public static class Subscription {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("subscriptionTierId", "subscriptionTierId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("time", "time", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final int subscriptionTierId;

        final int status;

        /**
         * Time1 holds five ints; it lacks the removed value that Time and Time2 include.
         */
        final Time1 time;

        /**
         * Optional; when present, only its typename is required.
         */
        final Type type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Subscription(String __typename, int subscriptionTierId, int status, Time1 time, Type type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.subscriptionTierId = subscriptionTierId;
            this.status = status;
            this.time = time;
            this.type = type;
        }

        public String __typename() {
            return this.__typename;
        }

        public int subscriptionTierId() {
            return this.subscriptionTierId;
        }

        public int status() {
            return this.status;
        }

        public Time1 time() {
            return this.time;
        }

        public Type type() {
            return this.type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], subscriptionTierId);
                    writer.writeInt($responseFields[2], status);
                    // Optional objects are null-guarded.
                    writer.writeObject($responseFields[3], time != null ? time.marshaller() : null);
                    writer.writeObject($responseFields[4], type != null ? type.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first build.
                $toString = "Subscription{"
                        + "__typename=" + __typename + ", "
                        + "subscriptionTierId=" + subscriptionTierId + ", "
                        + "status=" + status + ", "
                        + "time=" + time + ", "
                        + "type=" + type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Subscription) {
                Subscription that = (Subscription) o;
                // Ints use ==; time and type use null-aware equals.
                return this.__typename.equals(that.__typename)
                        && this.subscriptionTierId == that.subscriptionTierId
                        && this.status == that.status
                        && ((this.time == null) ? (that.time == null) : this.time.equals(that.time))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Five fold steps.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= subscriptionTierId;
                h *= 1000003;
                h ^= status;
                h *= 1000003;
                h ^= (time == null) ? 0 : time.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Subscription> {
            /**
             * Two child mappers, for time and type.
             */
            final Time1.Mapper time1FieldMapper = new Time1.Mapper();

            final Type.Mapper typeFieldMapper = new Type.Mapper();

            @Override
            public Subscription map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int subscriptionTierId = reader.readInt($responseFields[1]);
                // Unboxed status; a null would throw NullPointerException.
                final int status = reader.readInt($responseFields[2]);
                final Time1 time = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Time1>() {
                    @Override
                    public Time1 read(ResponseReader reader) {
                        return time1FieldMapper.map(reader);
                    }
                });
                final Type type = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Type>() {
                    @Override
                    public Type read(ResponseReader reader) {
                        return typeFieldMapper.map(reader);
                    }
                });
                // Constructs the object once all five values are read.
                return new Subscription(__typename, subscriptionTierId, status, time, type);
            }
        }
    }

    /**
     * Like Time but without removed, matching the subscription time selection in the query, so
     * index 4 here is updated, not removed.
     */
    public static class Time1 {
        /**
         * Six entries rather than seven.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("created", "created", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("posted", "posted", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("published", "published", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("updated", "updated", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("expire", "expire", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final int created;

        final int posted;

        final int published;

        final int updated;

        final int expire;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Time1(String __typename, int created, int posted, int published, int updated, int expire) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.created = created;
            this.posted = posted;
            this.published = published;
            this.updated = updated;
            this.expire = expire;
        }

        public String __typename() {
            return this.__typename;
        }

        public int created() {
            return this.created;
        }

        public int posted() {
            return this.posted;
        }

        public int published() {
            return this.published;
        }

        public int updated() {
            return this.updated;
        }

        public int expire() {
            return this.expire;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], created);
                    writer.writeInt($responseFields[2], posted);
                    writer.writeInt($responseFields[3], published);
                    // Index 4 writes updated, which differs from Time, where index 4 holds
                    // removed.
                    writer.writeInt($responseFields[4], updated);
                    writer.writeInt($responseFields[5], expire);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached string of the five ints and the typename.
                $toString = "Time1{"
                        + "__typename=" + __typename + ", "
                        + "created=" + created + ", "
                        + "posted=" + posted + ", "
                        + "published=" + published + ", "
                        + "updated=" + updated + ", "
                        + "expire=" + expire
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Time1) {
                Time1 that = (Time1) o;
                // Five int comparisons after the typename check.
                return this.__typename.equals(that.__typename)
                        && this.created == that.created
                        && this.posted == that.posted
                        && this.published == that.published
                        && this.updated == that.updated
                        && this.expire == that.expire;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Six fold steps.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= created;
                h *= 1000003;
                h ^= posted;
                h *= 1000003;
                h ^= published;
                h *= 1000003;
                h ^= updated;
                h *= 1000003;
                h ^= expire;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Time1> {
            @Override
            public Time1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int created = reader.readInt($responseFields[1]);
                final int posted = reader.readInt($responseFields[2]);
                final int published = reader.readInt($responseFields[3]);
                // Index 4 read as updated, in step with the array.
                final int updated = reader.readInt($responseFields[4]);
                final int expire = reader.readInt($responseFields[5]);
                // Constructs the object from the six values.
                return new Time1(__typename, created, posted, published, updated, expire);
            }
        }
    }

    /**
     * Every field except __typename is optional: name and label are nullable strings, and value is
     * a boxed Integer.
     */
    public static class Type {
        /**
         * Three optional entries (true), matching the unchecked assignments.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String name;

        final String label;

        final Integer value;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only the typename is checked.
         */
        public Type(String __typename, String name, String label, Integer value) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
            this.label = label;
            this.value = value;
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String label() {
            return this.label;
        }

        public Integer value() {
            return this.value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeString($responseFields[2], label);
                    // writeInt receives the Integer as is, so a null value is passed through.
                    writer.writeInt($responseFields[3], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Null fields appear as the text null.
                $toString = "Type{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "label=" + label + ", "
                        + "value=" + value
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Type) {
                Type that = (Type) o;
                // Null-aware comparisons for all three optional fields.
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                // A null value and a value of 0 both contribute 0 here, since
                // Integer.valueOf(0).hashCode() is 0; equals still tells them apart.
                h ^= (value == null) ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Type> {
            @Override
            public Type map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final String label = reader.readString($responseFields[2]);
                // Kept boxed, so a null from the response survives instead of throwing on
                // unboxing.
                final Integer value = reader.readInt($responseFields[3]);
                // Constructs the object; only a null typename throws.
                return new Type(__typename, name, label, value);
            }
        }
    }

    /**
     * The same six ints as Time, in a separate class for the agent's time selection.
     */
    public static class Time2 {
        /**
         * Seven entries, with removed at index 4, as in Time.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("created", "created", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("posted", "posted", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("published", "published", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("removed", "removed", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("updated", "updated", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("expire", "expire", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final int created;

        final int posted;

        final int published;

        final int removed;

        final int updated;

        final int expire;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Time2(String __typename, int created, int posted, int published, int removed, int updated, int expire) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.created = created;
            this.posted = posted;
            this.published = published;
            this.removed = removed;
            this.updated = updated;
            this.expire = expire;
        }

        public String __typename() {
            return this.__typename;
        }

        public int created() {
            return this.created;
        }

        public int posted() {
            return this.posted;
        }

        public int published() {
            return this.published;
        }

        public int removed() {
            return this.removed;
        }

        public int updated() {
            return this.updated;
        }

        public int expire() {
            return this.expire;
        }

        /**
         * Writes the typename and six ints in index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], created);
                    writer.writeInt($responseFields[2], posted);
                    writer.writeInt($responseFields[3], published);
                    writer.writeInt($responseFields[4], removed);
                    writer.writeInt($responseFields[5], updated);
                    writer.writeInt($responseFields[6], expire);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call.
                $toString = "Time2{"
                        + "__typename=" + __typename + ", "
                        + "created=" + created + ", "
                        + "posted=" + posted + ", "
                        + "published=" + published + ", "
                        + "removed=" + removed + ", "
                        + "updated=" + updated + ", "
                        + "expire=" + expire
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Time2) {
                Time2 that = (Time2) o;
                // Six int comparisons after the typename check.
                return this.__typename.equals(that.__typename)
                        && this.created == that.created
                        && this.posted == that.posted
                        && this.published == that.published
                        && this.removed == that.removed
                        && this.updated == that.updated
                        && this.expire == that.expire;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Seven fold steps, like Time.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= created;
                h *= 1000003;
                h ^= posted;
                h *= 1000003;
                h ^= published;
                h *= 1000003;
                h ^= removed;
                h *= 1000003;
                h ^= updated;
                h *= 1000003;
                h ^= expire;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the typename and then the six ints, each unboxed, so a null int would throw
         * NullPointerException.
         */
        public static final class Mapper implements ResponseFieldMapper<Time2> {
            @Override
            public Time2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int created = reader.readInt($responseFields[1]);
                final int posted = reader.readInt($responseFields[2]);
                final int published = reader.readInt($responseFields[3]);
                final int removed = reader.readInt($responseFields[4]);
                final int updated = reader.readInt($responseFields[5]);
                final int expire = reader.readInt($responseFields[6]);
                // Constructs the object from the seven values.
                return new Time2(__typename, created, posted, published, removed, updated, expire);
            }
        }
    }

    /**
     * The agent's organization: required originId and name strings, plus an optional list of
     * Media1 groups.
     */
    public static class Organization {
        /**
         * The list entry is optional (true); the three strings are required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("originId", "originId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("medias", "medias", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String originId;

        final String name;

        /**
         * Stored by reference; may be null.
         */
        final List<Media1> medias;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Three checks; the list is stored as given.
         */
        public Organization(String __typename, String originId, String name, List<Media1> medias) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.originId = Utils.checkNotNull(originId, "originId == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.medias = medias;
        }

        public String __typename() {
            return this.__typename;
        }

        public String originId() {
            return this.originId;
        }

        public String name() {
            return this.name;
        }

        public List<Media1> medias() {
            return this.medias;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], originId);
                    writer.writeString($responseFields[2], name);
                    // The list goes to the writer unchanged, and each Media1 item marshals itself.
                    writer.writeList($responseFields[3], medias, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw items are cast back to Media1.
                            for (Media1 $item : (List<Media1>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The list is rendered through List.toString.
                $toString = "Organization{"
                        + "__typename=" + __typename + ", "
                        + "originId=" + originId + ", "
                        + "name=" + name + ", "
                        + "medias=" + medias
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Organization) {
                Organization that = (Organization) o;
                // List.equals compares element by element, in order.
                return this.__typename.equals(that.__typename)
                        && this.originId.equals(that.originId)
                        && this.name.equals(that.name)
                        && ((this.medias == null) ? (that.medias == null) : this.medias.equals(that.medias));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four fold steps; a null list contributes 0, while an empty list contributes 1.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= originId.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (medias == null) ? 0 : medias.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Organization> {
            /**
             * Shared by every Media1 element read.
             */
            final Media1.Mapper media1FieldMapper = new Media1.Mapper();

            @Override
            public Organization map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String originId = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                // Each list element is read as an object through the Media1 mapper.
                final List<Media1> medias = reader.readList($responseFields[3], new ResponseReader.ListReader<Media1>() {
                    @Override
                    public Media1 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Media1>() {
                            @Override
                            public Media1 read(ResponseReader reader) {
                                return media1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor validates the three required strings.
                return new Organization(__typename, originId, name, medias);
            }
        }
    }

    /**
     * Structurally the same as Media but holding MediaInfo1 entries, and used only under
     * Organization.
     */
    public static class Media1 {
        /**
         * Same five entries as Media.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("mediaTypeId", "mediaTypeId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mediaType", "mediaType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("mediaInfo", "mediaInfo", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final int mediaTypeId;

        final MediaType mediaType;

        final int count;

        /**
         * Optional list of MediaInfo1.
         */
        final List<MediaInfo1> mediaInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The typename and mediaType are checked; a null mediaType from the mapper stops
         * construction.
         */
        public Media1(String __typename, int mediaTypeId, MediaType mediaType, int count, List<MediaInfo1> mediaInfo) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.mediaTypeId = mediaTypeId;
            this.mediaType = Utils.checkNotNull(mediaType, "mediaType == null");
            this.count = count;
            this.mediaInfo = mediaInfo;
        }

        public String __typename() {
            return this.__typename;
        }

        public int mediaTypeId() {
            return this.mediaTypeId;
        }

        public MediaType mediaType() {
            return this.mediaType;
        }

        public int count() {
            return this.count;
        }

        public List<MediaInfo1> mediaInfo() {
            return this.mediaInfo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], mediaTypeId);
                    // Writes the raw string form of mediaType, as Media does.
                    writer.writeString($responseFields[2], mediaType.rawValue());
                    writer.writeInt($responseFields[3], count);
                    // The list is passed as is; each item writes itself.
                    writer.writeList($responseFields[4], mediaInfo, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (MediaInfo1 $item : (List<MediaInfo1>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached string.
                $toString = "Media1{"
                        + "__typename=" + __typename + ", "
                        + "mediaTypeId=" + mediaTypeId + ", "
                        + "mediaType=" + mediaType + ", "
                        + "count=" + count + ", "
                        + "mediaInfo=" + mediaInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Media1) {
                Media1 that = (Media1) o;
                // Same comparison rules as Media.
                return this.__typename.equals(that.__typename)
                        && this.mediaTypeId == that.mediaTypeId
                        && this.mediaType.equals(that.mediaType)
                        && this.count == that.count
                        && ((this.mediaInfo == null) ? (that.mediaInfo == null) : this.mediaInfo.equals(that.mediaInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Five fold steps; a null list contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= mediaTypeId;
                h *= 1000003;
                h ^= mediaType.hashCode();
                h *= 1000003;
                h ^= count;
                h *= 1000003;
                h ^= (mediaInfo == null) ? 0 : mediaInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Media1> {
            /**
             * Shared by every element of the mediaInfo list.
             */
            final MediaInfo1.Mapper mediaInfo1FieldMapper = new MediaInfo1.Mapper();

            @Override
            public Media1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int mediaTypeId = reader.readInt($responseFields[1]);
                // Read as a string first; null stays null.
                final String mediaTypeStr = reader.readString($responseFields[2]);
                // Converted through MediaType.safeValueOf only when a string is present.
                final MediaType mediaType = mediaTypeStr != null ? MediaType.safeValueOf(mediaTypeStr) : null;
                final int count = reader.readInt($responseFields[3]);
                final List<MediaInfo1> mediaInfo = reader.readList($responseFields[4], new ResponseReader.ListReader<MediaInfo1>() {
                    @Override
                    public MediaInfo1 read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<MediaInfo1>() {
                            @Override
                            public MediaInfo1 read(ResponseReader reader) {
                                return mediaInfo1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor rejects a null typename or mediaType.
                return new Media1(__typename, mediaTypeId, mediaType, count, mediaInfo);
            }
        }
    }

    /**
     * A single URL string with its typename, used under Media1.
     */
    public static class MediaInfo1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mediaUrl", "mediaUrl", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String mediaUrl;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both strings are checked.
         */
        public MediaInfo1(String __typename, String mediaUrl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.mediaUrl = Utils.checkNotNull(mediaUrl, "mediaUrl == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String mediaUrl() {
            return this.mediaUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the two strings in index order.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], mediaUrl);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first build.
                $toString = "MediaInfo1{"
                        + "__typename=" + __typename + ", "
                        + "mediaUrl=" + mediaUrl
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MediaInfo1) {
                MediaInfo1 that = (MediaInfo1) o;
                // Both strings must match.
                return this.__typename.equals(that.__typename)
                        && this.mediaUrl.equals(that.mediaUrl);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two-field fold.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= mediaUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<MediaInfo1> {
            @Override
            public MediaInfo1 map(ResponseReader reader) {
                // Reads the two strings and constructs the object.
                final String __typename = reader.readString($responseFields[0]);
                final String mediaUrl = reader.readString($responseFields[1]);
                return new MediaInfo1(__typename, mediaUrl);
            }
        }
    }
}
