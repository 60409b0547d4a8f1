/*
 * Defines one GraphQL query operation that takes no variables and has one fixed argument, along
 * with the value classes its response is parsed into. A caller builds the query and asks it for a
 * request body. Later the caller hands the response bytes to parse, which passes them through
 * SimpleOperationResponseParser into Data.Mapper. Each Mapper reads its own type's fields through
 * the ResponseField entries in that type's $responseFields array and hands nested objects and list
 * elements to child Mappers. Each value class can write itself back out through marshaller() using
 * the same array, and caches its toString and hashCode the first time they are called. The
 * selections in QUERY_DOCUMENT, the $responseFields arrays and the constructors' null checks all
 * have to describe the same shape.
 */
package com.teldevik;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import com.teldevik.type.MediaType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Implements Query with Data as both the raw and the wrapped result type, and Operation.Variables
 * as the variables type. The class holds only the final empty-variables field, so an instance
 * carries no per-request state.
 */
public final class GetFavoritePropertiesQuery implements Query<GetFavoritePropertiesQuery.Data, GetFavoritePropertiesQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * an edit to the document text leaves this value exactly as it was.
   */
  public static final String OPERATION_ID = "fc83b1c5fec76a7892c213c422ce1a8f42d0a0005bc44a55416808e54407c2e3";

  /**
   * Minified once when the class is initialised and handed out by queryDocument(). The portalId
   * argument is written into the text as a literal rather than passed as a variable, which is why
   * variables() has nothing to send. Each selected field has a matching ResponseField in the
   * $responseFields array of the class that models that level of the result. Adding, removing or
   * renaming a selection therefore means editing that class's array, constructor, Mapper,
   * marshaller, equals, hashCode and toString together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFavoriteProperties {\n"
        + "  GetFavoriteProperties(request: {portalId: 1}) {\n"
        + "    __typename\n"
        + "    properties {\n"
        + "      __typename\n"
        + "      originId {\n"
        + "        __typename\n"
        + "        formattedValue\n"
        + "        value\n"
        + "      }\n"
        + "      specialFlag {\n"
        + "        __typename\n"
        + "        isPrimaryProject\n"
        + "        isVerified\n"
        + "        isNpl\n"
        + "        isFavorite\n"
        + "      }\n"
        + "      propertyType {\n"
        + "        __typename\n"
        + "        formattedValue\n"
        + "      }\n"
        + "      attributes {\n"
        + "        __typename\n"
        + "        completionDate {\n"
        + "          __typename\n"
        + "          formattedValue\n"
        + "        }\n"
        + "        totalUnits {\n"
        + "          __typename\n"
        + "          formattedValue\n"
        + "        }\n"
        + "        bedrooms {\n"
        + "          __typename\n"
        + "          label\n"
        + "          formattedValue\n"
        + "        }\n"
        + "        bathrooms {\n"
        + "          __typename\n"
        + "          label\n"
        + "          formattedValue\n"
        + "        }\n"
        + "        landSize {\n"
        + "          __typename\n"
        + "          label\n"
        + "          formattedValue\n"
        + "        }\n"
        + "        carports {\n"
        + "          __typename\n"
        + "          label\n"
        + "          formattedValue\n"
        + "        }\n"
        + "        buildingSize {\n"
        + "          __typename\n"
        + "          label\n"
        + "          formattedValue\n"
        + "        }\n"
        + "        garages {\n"
        + "          __typename\n"
        + "          formattedValue\n"
        + "        }\n"
        + "      }\n"
        + "      location {\n"
        + "        __typename\n"
        + "        uuid\n"
        + "        level\n"
        + "        name\n"
        + "        locationType\n"
        + "        text\n"
        + "        country {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          label\n"
        + "        }\n"
        + "        province {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          label\n"
        + "        }\n"
        + "        city {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          label\n"
        + "        }\n"
        + "        district {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          label\n"
        + "        }\n"
        + "      }\n"
        + "      locationPin {\n"
        + "        __typename\n"
        + "        hideMarker\n"
        + "        latitude\n"
        + "        longitude\n"
        + "      }\n"
        + "      medias {\n"
        + "        __typename\n"
        + "        mediaTypeId\n"
        + "        mediaType\n"
        + "        count\n"
        + "        mediaInfo {\n"
        + "          __typename\n"
        + "          mediaUrl\n"
        + "          thumbnailUrl\n"
        + "        }\n"
        + "      }\n"
        + "      price {\n"
        + "        __typename\n"
        + "        minValue\n"
        + "        maxValue\n"
        + "        display\n"
        + "        offer\n"
        + "      }\n"
        + "      agent {\n"
        + "        __typename\n"
        + "        uuid\n"
        + "        name\n"
        + "        contacts {\n"
        + "          __typename\n"
        + "          contactType\n"
        + "          value\n"
        + "        }\n"
        + "        organization {\n"
        + "          __typename\n"
        + "          originId\n"
        + "          name\n"
        + "          medias {\n"
        + "            __typename\n"
        + "            mediaInfo {\n"
        + "              __typename\n"
        + "              mediaUrl\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        medias {\n"
        + "          __typename\n"
        + "          mediaInfo {\n"
        + "            __typename\n"
        + "            mediaUrl\n"
        + "          }\n"
        + "        }\n"
        + "        time {\n"
        + "          __typename\n"
        + "          created\n"
        + "          posted\n"
        + "          published\n"
        + "          updated\n"
        + "          expire\n"
        + "        }\n"
        + "        userType\n"
        + "        originId\n"
        + "        subscription {\n"
        + "          __typename\n"
        + "          subscriptionTierId\n"
        + "          status\n"
        + "          time {\n"
        + "            __typename\n"
        + "            created\n"
        + "            posted\n"
        + "            published\n"
        + "            updated\n"
        + "            expire\n"
        + "          }\n"
        + "          type {\n"
        + "            __typename\n"
        + "            name\n"
        + "            label\n"
        + "            value\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      subtitle\n"
        + "      subscriptionTierId\n"
        + "      subscriptionTypeId\n"
        + "      title\n"
        + "      uuid\n"
        + "      url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance through name(). Its string matches the operation name written at the
   * start of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFavoriteProperties";
    }
  };

  /**
   * Final, and set only here to the library's empty variables, because the document declares no
   * variables and so there are no values to encode.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new Data.Mapper on every call. Its field initialiser creates
    // GetFavoriteProperties.Mapper, which creates Property.Mapper, which in turn creates the
    // mappers for every nested type down to MediaInfo2, Time1 and Type. The whole mapper tree
    // therefore exists before the first field is read.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Returns its argument unchanged, because the raw and the wrapped result types are both Data
    // and there is nothing to unwrap.
    return data;
  }

  /**
   * The query takes no inputs, so the Builder only gives callers a way to construct it and carries
   * no settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The overload that the other three parse methods end in. SimpleOperationResponseParser reads
    // the JSON from source and maps it through this operation's responseFieldMapper.
    // scalarTypeAdapters supplies the converter for custom scalars, which here means the ID-typed
    // Location.uuid. An IOException from reading the source is not caught and reaches the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the immutable ByteString into a new okio Buffer, so the overload above can read it as
    // a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Fixes the adapters to ScalarTypeAdapters.DEFAULT. A caller that needs its own converter for
    // the ID scalar has to use the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    // Goes through the ByteString-plus-adapters overload with ScalarTypeAdapters.DEFAULT, so the
    // bytes end up in a Buffer and then in the same parser as every other variant.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full document text. Only the scalar adapters change with the argument.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the same two fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT in
    // place of adapters chosen by the caller.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags. They are passed straight through
    // to OperationRequestBodyComposer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds no fields. Each build() call returns a new, independent query object.
   */
  public static final class Builder {
    /**
     * Package-private, so code outside com.teldevik can get a Builder only through
     * GetFavoritePropertiesQuery.builder().
     */
    Builder() {
    }

    public GetFavoritePropertiesQuery build() {
      return new GetFavoritePropertiesQuery();
    }
  }

  /**
   * Root of a parsed response. It wraps exactly one top-level object, which may be null because
   * its ResponseField is marked optional; the rest of the result tree hangs below that object.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry for the top-level field. Its argument map repeats the portalId request
     * argument from QUERY_DOCUMENT and is built with UnmodifiableMapBuilder, so it cannot be
     * changed after class initialisation. The fourth argument, true, marks the field optional,
     * which matches the lack of a null check in the constructor. Both the Mapper and the
     * marshaller refer to this entry as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("GetFavoriteProperties", "GetFavoriteProperties", new UnmodifiableMapBuilder<String, Object>(1)
          .put("request", new UnmodifiableMapBuilder<String, Object>(1)
              .put("portalId", "1")
            .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The field and its accessor reuse the capitalised GraphQL field name, which is also the name
     * of the nested class GetFavoriteProperties. Java tells the field and the type apart only by
     * context, so renaming either one affects every place where both appear.
     */
    final GetFavoriteProperties GetFavoriteProperties;

    /**
     * Cache for toString. Transient keeps it out of Java serialization. Volatile makes a string
     * written by one thread visible to others; if two threads race, the string may simply be built
     * twice.
     */
    private transient volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true. hashCode writes this field first and the flag
     * second. Both are volatile, so a thread that reads the flag as true is guaranteed to see the
     * stored hash.
     */
    private transient volatile int $hashCode;

    /**
     * Starts false, so the first hashCode call on each instance computes the value and later calls
     * return the cached one.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the argument without a null check, since the top-level field is optional and a null
     * object is a valid result.
     */
    public Data(GetFavoriteProperties GetFavoriteProperties) {
      this.GetFavoriteProperties = GetFavoriteProperties;
    }

    public GetFavoriteProperties GetFavoriteProperties() {
      return this.GetFavoriteProperties;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent top-level object. Calling marshaller() on a null reference
          // would throw, which is why the guard is here.
          writer.writeObject($responseFields[0], GetFavoriteProperties != null ? GetFavoriteProperties.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Assembled once from the child's own toString, which for a full result walks the entire
      // tree, and then reused. The field is final, so later calls return the same text as long as
      // no list inside the tree is modified.
      if ($toString == null) {
        $toString = "Data{"
          + "GetFavoriteProperties=" + GetFavoriteProperties
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // An object always equals itself; this check returns before any field is compared.
      if (o == this) {
        return true;
      }
      // Any Data, subclasses included, is compared only through its single field. Null equals only
      // null, and an argument that is not a Data, including null, gives false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.GetFavoriteProperties == null) ? (that.GetFavoriteProperties == null) : this.GetFavoriteProperties.equals(that.GetFavoriteProperties));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null top-level object, h goes from 1 to 1 * 1000003 = 1000003,
        // and XOR 0 leaves it at 1000003, so every empty Data hashes to 1000003. When the object
        // is present, its hash is XORed into 1000003 instead.
        int h = 1;
        h *= 1000003;
        h ^= (GetFavoriteProperties == null) ? 0 : GetFavoriteProperties.hashCode();
        // The hash is stored before the flag is set. If the two writes were swapped, another
        // thread could see the flag as true and read a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one GetFavoriteProperties.Mapper for its whole life. Neither mapper keeps per-response
     * state, so the same instance can map any number of responses.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetFavoriteProperties.Mapper getFavoritePropertiesFieldMapper = new GetFavoriteProperties.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader receives a reader for the nested object and hands it to the
        // shared child mapper. The result, which may be null because the field is optional, goes
        // straight into Data.
        final GetFavoriteProperties GetFavoriteProperties = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetFavoriteProperties>() {
          @Override
          public GetFavoriteProperties read(ResponseReader reader) {
            return getFavoritePropertiesFieldMapper.map(reader);
          }
        });
        // No validation happens at this level. A required field that is missing deeper down has
        // already thrown from a nested constructor before this line is reached.
        return new Data(GetFavoriteProperties);
      }
    }
  }

  /**
   * The top-level result object: a required __typename and an optional list with one Property per
   * element of the response array.
   */
  public static class GetFavoriteProperties {
    /**
     * Index 0 is the required __typename and index 1 is the optional properties list. The Mapper
     * and the marshaller use these positions, so the array order cannot change without updating
     * both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction, which lets equals and hashCode call its methods without a
     * guard.
     */
    final String __typename;

    /**
     * Null when the response carries no list. The list object is stored as given, so treat it as
     * read-only: toString and hashCode are cached on first use and would no longer match a list
     * changed afterwards.
     */
    final List<Property> properties;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Utils.checkNotNull throws a NullPointerException carrying the
     * message shown when the value is null, while a null list is accepted.
     */
    public GetFavoriteProperties(String __typename, List<Property> properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          writer.writeList($responseFields[1], properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The loop walks the properties field rather than the list parameter the writer
              // passes in. Each element's marshaller() is called, so every element must be
              // non-null.
              for (Property $item : properties) {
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
        // Built once. For a long list this string can be large, since it embeds the toString of
        // every nested object.
        $toString = "GetFavoriteProperties{"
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
      if (o instanceof GetFavoriteProperties) {
        GetFavoriteProperties that = (GetFavoriteProperties) o;
        // __typename needs no null test because the constructor rejects null. The lists are
        // compared with List.equals, element by element in order, so the same properties in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.properties == null) ? (that.properties == null) : this.properties.equals(that.properties));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example with a __typename of "a", whose String hash is 97: h = 1 * 1000003 =
        // 1000003, then 1000003 ^ 97 = 999970. The next multiply overflows int and wraps, which is
        // harmless for a hash. A null list then XORs in 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (properties == null) ? 0 : properties.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Property.Mapper, reused for every list element of every response this mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetFavoriteProperties> {
      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      @Override
      public GetFavoriteProperties map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once for each element of the JSON array. Each call reads
        // that element as an object and maps it with the shared Property.Mapper, so an array of n
        // entries yields n Property objects.
        final List<Property> properties = reader.readList($responseFields[1], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyFieldMapper.map(reader);
              }
            });
          }
        });
        // Construction is the validation step: a missing __typename shows up here as a
        // NullPointerException.
        return new GetFavoriteProperties(__typename, properties);
      }
    }
  }

  /**
   * One entry of the result list, with sixteen response fields. Nine are required: __typename,
   * propertyType, location, price, subtitle, both subscription ids, title and uuid. The
   * constructor enforces them, either with checkNotNull or through a primitive type. The other
   * seven (originId, specialFlag, attributes, locationPin, medias, agent and url) may be null.
   */
  public static class Property {
    /**
     * The fourth argument of each entry is the optional flag. Entries marked false match the
     * parameters the constructor passes to checkNotNull or stores in a primitive, so changing a
     * field's nullability means changing both this flag and the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("originId", "originId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("specialFlag", "specialFlag", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("propertyType", "propertyType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("attributes", "attributes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("locationPin", "locationPin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("medias", "medias", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agent", "agent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("subscriptionTierId", "subscriptionTierId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("subscriptionTypeId", "subscriptionTypeId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * An object here, whereas Agent.originId and Organization.originId are plain strings in the
     * response.
     */
    final OriginId originId;

    final SpecialFlag specialFlag;

    final PropertyType propertyType;

    final Attributes attributes;

    final Location location;

    final LocationPin locationPin;

    /**
     * Property's own media element type. It is separate from Media1 and Media2 under Agent, which
     * select only a mediaInfo list.
     */
    final List<Media> medias;

    final Price price;

    final Agent agent;

    final String subtitle;

    /**
     * A primitive int, so it has no absent state. Both subscription ids are marked required in the
     * array and are unboxed when read.
     */
    final int subscriptionTierId;

    final int subscriptionTypeId;

    final String title;

    final String uuid;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Seven reference parameters go through checkNotNull: __typename, propertyType, location,
     * price, subtitle, title and uuid. The seven optional ones are stored unchecked, and the two
     * ints cannot be null.
     */
    public Property(String __typename, OriginId originId, SpecialFlag specialFlag,
                    PropertyType propertyType, Attributes attributes, Location location,
                    LocationPin locationPin, List<Media> medias, Price price, Agent agent,
                    String subtitle, int subscriptionTierId, int subscriptionTypeId, String title,
                    String uuid, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.originId = originId;
      this.specialFlag = specialFlag;
      this.propertyType = Utils.checkNotNull(propertyType, "propertyType == null");
      this.attributes = attributes;
      this.location = Utils.checkNotNull(location, "location == null");
      this.locationPin = locationPin;
      this.medias = medias;
      this.price = Utils.checkNotNull(price, "price == null");
      this.agent = agent;
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.subscriptionTierId = subscriptionTierId;
      this.subscriptionTypeId = subscriptionTypeId;
      this.title = Utils.checkNotNull(title, "title == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public OriginId originId() {
      return this.originId;
    }

    public SpecialFlag specialFlag() {
      return this.specialFlag;
    }

    public PropertyType propertyType() {
      return this.propertyType;
    }

    public Attributes attributes() {
      return this.attributes;
    }

    public Location location() {
      return this.location;
    }

    public LocationPin locationPin() {
      return this.locationPin;
    }

    public List<Media> medias() {
      return this.medias;
    }

    public Price price() {
      return this.price;
    }

    public Agent agent() {
      return this.agent;
    }

    public String subtitle() {
      return this.subtitle;
    }

    public int subscriptionTierId() {
      return this.subscriptionTierId;
    }

    public int subscriptionTypeId() {
      return this.subscriptionTypeId;
    }

    public String title() {
      return this.title;
    }

    public String uuid() {
      return this.uuid;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Optional objects are written as null when absent. Required ones, such as propertyType
          // two lines below, are written without a guard because the constructor has already
          // rejected null.
          writer.writeObject($responseFields[1], originId != null ? originId.marshaller() : null);
          writer.writeObject($responseFields[2], specialFlag != null ? specialFlag.marshaller() : null);
          writer.writeObject($responseFields[3], propertyType.marshaller());
          writer.writeObject($responseFields[4], attributes != null ? attributes.marshaller() : null);
          writer.writeObject($responseFields[5], location.marshaller());
          writer.writeObject($responseFields[6], locationPin != null ? locationPin.marshaller() : null);
          // The loop inside iterates the medias field and calls each Media's marshaller(), so
          // entries must be non-null.
          writer.writeList($responseFields[7], medias, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Media $item : medias) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[8], price.marshaller());
          writer.writeObject($responseFields[9], agent != null ? agent.marshaller() : null);
          writer.writeString($responseFields[10], subtitle);
          // The ints are written without a guard, since a primitive always has a value.
          writer.writeInt($responseFields[11], subscriptionTierId);
          writer.writeInt($responseFields[12], subscriptionTypeId);
          writer.writeString($responseFields[13], title);
          writer.writeString($responseFields[14], uuid);
          writer.writeString($responseFields[15], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once per instance. When an agent and media lists are present, their strings are
        // embedded too, so the first call can be costly.
        $toString = "Property{"
          + "__typename=" + __typename + ", "
          + "originId=" + originId + ", "
          + "specialFlag=" + specialFlag + ", "
          + "propertyType=" + propertyType + ", "
          + "attributes=" + attributes + ", "
          + "location=" + location + ", "
          + "locationPin=" + locationPin + ", "
          + "medias=" + medias + ", "
          + "price=" + price + ", "
          + "agent=" + agent + ", "
          + "subtitle=" + subtitle + ", "
          + "subscriptionTierId=" + subscriptionTierId + ", "
          + "subscriptionTypeId=" + subscriptionTypeId + ", "
          + "title=" + title + ", "
          + "uuid=" + uuid + ", "
          + "url=" + url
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
        // Compares all sixteen fields in array order and stops at the first mismatch. Required
        // references are compared directly, optional ones with the null-safe pattern, and the two
        // ints with ==.
        return this.__typename.equals(that.__typename)
         && ((this.originId == null) ? (that.originId == null) : this.originId.equals(that.originId))
         && ((this.specialFlag == null) ? (that.specialFlag == null) : this.specialFlag.equals(that.specialFlag))
         && this.propertyType.equals(that.propertyType)
         && ((this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes))
         && this.location.equals(that.location)
         && ((this.locationPin == null) ? (that.locationPin == null) : this.locationPin.equals(that.locationPin))
         && ((this.medias == null) ? (that.medias == null) : this.medias.equals(that.medias))
         && this.price.equals(that.price)
         && ((this.agent == null) ? (that.agent == null) : this.agent.equals(that.agent))
         && this.subtitle.equals(that.subtitle)
         && this.subscriptionTierId == that.subscriptionTierId
         && this.subscriptionTypeId == that.subscriptionTypeId
         && this.title.equals(that.title)
         && this.uuid.equals(that.uuid)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Sixteen rounds of multiplying by 1000003 and then XORing, one per field in array order;
        // int overflow wraps silently. Absent optional fields add 0, and the ints are XORed in
        // directly, so a subscriptionTierId of 3 flips only the two lowest bits of the multiplied
        // value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (originId == null) ? 0 : originId.hashCode();
        h *= 1000003;
        h ^= (specialFlag == null) ? 0 : specialFlag.hashCode();
        h *= 1000003;
        h ^= propertyType.hashCode();
        h *= 1000003;
        h ^= (attributes == null) ? 0 : attributes.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= (locationPin == null) ? 0 : locationPin.hashCode();
        h *= 1000003;
        h ^= (medias == null) ? 0 : medias.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= (agent == null) ? 0 : agent.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= subscriptionTierId;
        h *= 1000003;
        h ^= subscriptionTypeId;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Nine child mappers: one for each nested object type and one for Media list elements. They
     * are created with this mapper and reused for every Property it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Property> {
      final OriginId.Mapper originIdFieldMapper = new OriginId.Mapper();

      final SpecialFlag.Mapper specialFlagFieldMapper = new SpecialFlag.Mapper();

      final PropertyType.Mapper propertyTypeFieldMapper = new PropertyType.Mapper();

      final Attributes.Mapper attributesFieldMapper = new Attributes.Mapper();

      final Location.Mapper locationFieldMapper = new Location.Mapper();

      final LocationPin.Mapper locationPinFieldMapper = new LocationPin.Mapper();

      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      final Price.Mapper priceFieldMapper = new Price.Mapper();

      final Agent.Mapper agentFieldMapper = new Agent.Mapper();

      @Override
      public Property map(ResponseReader reader) {
        // Each field is read through the entry at the same index in $responseFields. A wrong index
        // would read a different key and expect the wrong type.
        final String __typename = reader.readString($responseFields[0]);
        final OriginId originId = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<OriginId>() {
          @Override
          public OriginId read(ResponseReader reader) {
            return originIdFieldMapper.map(reader);
          }
        });
        final SpecialFlag specialFlag = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SpecialFlag>() {
          @Override
          public SpecialFlag read(ResponseReader reader) {
            return specialFlagFieldMapper.map(reader);
          }
        });
        final PropertyType propertyType = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<PropertyType>() {
          @Override
          public PropertyType read(ResponseReader reader) {
            return propertyTypeFieldMapper.map(reader);
          }
        });
        final Attributes attributes = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Attributes>() {
          @Override
          public Attributes read(ResponseReader reader) {
            return attributesFieldMapper.map(reader);
          }
        });
        final Location location = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final LocationPin locationPin = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<LocationPin>() {
          @Override
          public LocationPin read(ResponseReader reader) {
            return locationPinFieldMapper.map(reader);
          }
        });
        // Each array element is read as an object and mapped by the single mediaFieldMapper.
        final List<Media> medias = reader.readList($responseFields[7], new ResponseReader.ListReader<Media>() {
          @Override
          public Media read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Media>() {
              @Override
              public Media read(ResponseReader reader) {
                return mediaFieldMapper.map(reader);
              }
            });
          }
        });
        final Price price = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Price>() {
          @Override
          public Price read(ResponseReader reader) {
            return priceFieldMapper.map(reader);
          }
        });
        final Agent agent = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Agent>() {
          @Override
          public Agent read(ResponseReader reader) {
            return agentFieldMapper.map(reader);
          }
        });
        final String subtitle = reader.readString($responseFields[10]);
        // readInt returns a boxed Integer, which is unboxed into an int on assignment. A null
        // value for either subscription id therefore throws a NullPointerException here, before
        // the constructor is reached.
        final int subscriptionTierId = reader.readInt($responseFields[11]);
        final int subscriptionTypeId = reader.readInt($responseFields[12]);
        final String title = reader.readString($responseFields[13]);
        final String uuid = reader.readString($responseFields[14]);
        final String url = reader.readString($responseFields[15]);
        // Arguments follow the constructor's parameter order, which matches the array order.
        // Adjacent arguments of the same type, such as the two ints or the title and uuid strings,
        // would still compile if swapped, so keep them aligned by hand.
        return new Property(__typename, originId, specialFlag, propertyType, attributes, location, locationPin, medias, price, agent, subtitle, subscriptionTierId, subscriptionTypeId, title, uuid, url);
      }
    }
  }

  /**
   * Nested identifier object with three required strings. The object itself is optional on
   * Property, but when it is present all three strings must be there.
   */
  public static class OriginId {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String formattedValue;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three parameters go through checkNotNull, so the first null among them throws with its
     * own field name in the message.
     */
    public OriginId(String __typename, String formattedValue, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String formattedValue() {
      return this.formattedValue;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], formattedValue);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OriginId{"
          + "__typename=" + __typename + ", "
          + "formattedValue=" + formattedValue + ", "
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
      if (o instanceof OriginId) {
        OriginId that = (OriginId) o;
        // Plain String.equals on all three fields; no null tests are needed because of the
        // constructor checks.
        return this.__typename.equals(that.__typename)
         && this.formattedValue.equals(that.formattedValue)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three rounds: __typename, then formattedValue, then value. Each later string is mixed in
        // after another multiply, so swapping formattedValue and value between two objects
        // generally gives different hashes.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= formattedValue.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers. It reads three strings and builds the object.
     */
    public static final class Mapper implements ResponseFieldMapper<OriginId> {
      @Override
      public OriginId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String formattedValue = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new OriginId(__typename, formattedValue, value);
      }
    }
  }

  /**
   * Optional group on Property holding four required boolean flags. The flags are primitives, so
   * none of them can be absent once the object exists.
   */
  public static class SpecialFlag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPrimaryProject", "isPrimaryProject", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isVerified", "isVerified", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isNpl", "isNpl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFavorite", "isFavorite", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean isPrimaryProject;

    final boolean isVerified;

    final boolean isNpl;

    final boolean isFavorite;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Among the parameters, only __typename can be null, and only it is checked.
     */
    public SpecialFlag(String __typename, boolean isPrimaryProject, boolean isVerified, boolean isNpl,
                       boolean isFavorite) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isPrimaryProject = isPrimaryProject;
      this.isVerified = isVerified;
      this.isNpl = isNpl;
      this.isFavorite = isFavorite;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isPrimaryProject() {
      return this.isPrimaryProject;
    }

    public boolean isVerified() {
      return this.isVerified;
    }

    public boolean isNpl() {
      return this.isNpl;
    }

    public boolean isFavorite() {
      return this.isFavorite;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each boolean is boxed for the writer call; there is no null case.
          writer.writeBoolean($responseFields[1], isPrimaryProject);
          writer.writeBoolean($responseFields[2], isVerified);
          writer.writeBoolean($responseFields[3], isNpl);
          writer.writeBoolean($responseFields[4], isFavorite);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SpecialFlag{"
          + "__typename=" + __typename + ", "
          + "isPrimaryProject=" + isPrimaryProject + ", "
          + "isVerified=" + isVerified + ", "
          + "isNpl=" + isNpl + ", "
          + "isFavorite=" + isFavorite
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
        // The four flags are compared with ==, and all of them must match along with __typename.
        return this.__typename.equals(that.__typename)
         && this.isPrimaryProject == that.isPrimaryProject
         && this.isVerified == that.isVerified
         && this.isNpl == that.isNpl
         && this.isFavorite == that.isFavorite;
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so each flag always changes h and
        // never XORs in 0. For example, a true isPrimaryProject XORs 1231 into the multiplied
        // value.
        h ^= Boolean.valueOf(isPrimaryProject).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isVerified).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isNpl).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isFavorite).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SpecialFlag> {
      @Override
      public SpecialFlag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The four readBoolean results are unboxed on assignment, so a null for any flag throws a
        // NullPointerException here.
        final boolean isPrimaryProject = reader.readBoolean($responseFields[1]);
        final boolean isVerified = reader.readBoolean($responseFields[2]);
        final boolean isNpl = reader.readBoolean($responseFields[3]);
        final boolean isFavorite = reader.readBoolean($responseFields[4]);
        return new SpecialFlag(__typename, isPrimaryProject, isVerified, isNpl, isFavorite);
      }
    }
  }

  /**
   * Required object on Property holding one required formatted string besides __typename.
   */
  public static class PropertyType {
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
     * Both strings are checked, so a Property cannot be built without a complete PropertyType.
     */
    public PropertyType(String __typename, String formattedValue) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], formattedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PropertyType{"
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
      if (o instanceof PropertyType) {
        PropertyType that = (PropertyType) o;
        // A two-string comparison. CompletionDate, TotalUnits and Garages have the same layout,
        // but the instanceof test keeps objects of those classes from ever equalling a
        // PropertyType.
        return this.__typename.equals(that.__typename)
         && this.formattedValue.equals(that.formattedValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example with __typename "a" (hash 97): after the first round h = 999970. Then h *
        // 1000003 wraps in int arithmetic before formattedValue's hash is XORed in.
        h *= 1000003;
        h ^= __typename.hashCode();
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
        // Reads both strings and passes them straight to the constructor, which does the only
        // validation.
        final String __typename = reader.readString($responseFields[0]);
        final String formattedValue = reader.readString($responseFields[1]);
        return new PropertyType(__typename, formattedValue);
      }
    }
  }

  /**
   * Optional container on Property with eight optional sub-objects. Each sub-object has its own
   * class even where two share the same fields, so each position keeps a distinct type.
   */
  public static class Attributes {
    /**
     * Indexes 1 to 8 are all optional objects, in the same order as the constructor parameters and
     * the marshaller writes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("completionDate", "completionDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("totalUnits", "totalUnits", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bedrooms", "bedrooms", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bathrooms", "bathrooms", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("landSize", "landSize", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("carports", "carports", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("buildingSize", "buildingSize", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("garages", "garages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CompletionDate completionDate;

    final TotalUnits totalUnits;

    final Bedrooms bedrooms;

    final Bathrooms bathrooms;

    final LandSize landSize;

    final Carports carports;

    final BuildingSize buildingSize;

    final Garages garages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Any or all of the eight sub-objects may be null, so an
     * Attributes holding nothing but a type name is valid.
     */
    public Attributes(String __typename, CompletionDate completionDate, TotalUnits totalUnits,
                      Bedrooms bedrooms, Bathrooms bathrooms, LandSize landSize,
                      Carports carports, BuildingSize buildingSize, Garages garages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.completionDate = completionDate;
      this.totalUnits = totalUnits;
      this.bedrooms = bedrooms;
      this.bathrooms = bathrooms;
      this.landSize = landSize;
      this.carports = carports;
      this.buildingSize = buildingSize;
      this.garages = garages;
    }

    public String __typename() {
      return this.__typename;
    }

    public CompletionDate completionDate() {
      return this.completionDate;
    }

    public TotalUnits totalUnits() {
      return this.totalUnits;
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

    public Carports carports() {
      return this.carports;
    }

    public BuildingSize buildingSize() {
      return this.buildingSize;
    }

    public Garages garages() {
      return this.garages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Every sub-object write is guarded, since any of the eight may be absent; a null is
          // written for each missing one.
          writer.writeObject($responseFields[1], completionDate != null ? completionDate.marshaller() : null);
          writer.writeObject($responseFields[2], totalUnits != null ? totalUnits.marshaller() : null);
          writer.writeObject($responseFields[3], bedrooms != null ? bedrooms.marshaller() : null);
          writer.writeObject($responseFields[4], bathrooms != null ? bathrooms.marshaller() : null);
          writer.writeObject($responseFields[5], landSize != null ? landSize.marshaller() : null);
          writer.writeObject($responseFields[6], carports != null ? carports.marshaller() : null);
          writer.writeObject($responseFields[7], buildingSize != null ? buildingSize.marshaller() : null);
          writer.writeObject($responseFields[8], garages != null ? garages.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attributes{"
          + "__typename=" + __typename + ", "
          + "completionDate=" + completionDate + ", "
          + "totalUnits=" + totalUnits + ", "
          + "bedrooms=" + bedrooms + ", "
          + "bathrooms=" + bathrooms + ", "
          + "landSize=" + landSize + ", "
          + "carports=" + carports + ", "
          + "buildingSize=" + buildingSize + ", "
          + "garages=" + garages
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
        // Eight null-safe comparisons after __typename. Two Attributes that lack the same
        // sub-objects and agree on the rest are equal.
        return this.__typename.equals(that.__typename)
         && ((this.completionDate == null) ? (that.completionDate == null) : this.completionDate.equals(that.completionDate))
         && ((this.totalUnits == null) ? (that.totalUnits == null) : this.totalUnits.equals(that.totalUnits))
         && ((this.bedrooms == null) ? (that.bedrooms == null) : this.bedrooms.equals(that.bedrooms))
         && ((this.bathrooms == null) ? (that.bathrooms == null) : this.bathrooms.equals(that.bathrooms))
         && ((this.landSize == null) ? (that.landSize == null) : this.landSize.equals(that.landSize))
         && ((this.carports == null) ? (that.carports == null) : this.carports.equals(that.carports))
         && ((this.buildingSize == null) ? (that.buildingSize == null) : this.buildingSize.equals(that.buildingSize))
         && ((this.garages == null) ? (that.garages == null) : this.garages.equals(that.garages));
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
        // Absent sub-objects add 0 after their multiply. So an Attributes whose eight children are
        // all null hashes to the __typename round followed by eight plain multiplications by
        // 1000003.
        h ^= (completionDate == null) ? 0 : completionDate.hashCode();
        h *= 1000003;
        h ^= (totalUnits == null) ? 0 : totalUnits.hashCode();
        h *= 1000003;
        h ^= (bedrooms == null) ? 0 : bedrooms.hashCode();
        h *= 1000003;
        h ^= (bathrooms == null) ? 0 : bathrooms.hashCode();
        h *= 1000003;
        h ^= (landSize == null) ? 0 : landSize.hashCode();
        h *= 1000003;
        h ^= (carports == null) ? 0 : carports.hashCode();
        h *= 1000003;
        h ^= (buildingSize == null) ? 0 : buildingSize.hashCode();
        h *= 1000003;
        h ^= (garages == null) ? 0 : garages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Eight child mappers, one per sub-object, all created together with this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Attributes> {
      final CompletionDate.Mapper completionDateFieldMapper = new CompletionDate.Mapper();

      final TotalUnits.Mapper totalUnitsFieldMapper = new TotalUnits.Mapper();

      final Bedrooms.Mapper bedroomsFieldMapper = new Bedrooms.Mapper();

      final Bathrooms.Mapper bathroomsFieldMapper = new Bathrooms.Mapper();

      final LandSize.Mapper landSizeFieldMapper = new LandSize.Mapper();

      final Carports.Mapper carportsFieldMapper = new Carports.Mapper();

      final BuildingSize.Mapper buildingSizeFieldMapper = new BuildingSize.Mapper();

      final Garages.Mapper garagesFieldMapper = new Garages.Mapper();

      @Override
      public Attributes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each readObject call hands a nested reader to the matching child mapper, and the results
        // go to the constructor unchecked.
        final CompletionDate completionDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CompletionDate>() {
          @Override
          public CompletionDate read(ResponseReader reader) {
            return completionDateFieldMapper.map(reader);
          }
        });
        final TotalUnits totalUnits = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<TotalUnits>() {
          @Override
          public TotalUnits read(ResponseReader reader) {
            return totalUnitsFieldMapper.map(reader);
          }
        });
        final Bedrooms bedrooms = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Bedrooms>() {
          @Override
          public Bedrooms read(ResponseReader reader) {
            return bedroomsFieldMapper.map(reader);
          }
        });
        final Bathrooms bathrooms = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Bathrooms>() {
          @Override
          public Bathrooms read(ResponseReader reader) {
            return bathroomsFieldMapper.map(reader);
          }
        });
        final LandSize landSize = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<LandSize>() {
          @Override
          public LandSize read(ResponseReader reader) {
            return landSizeFieldMapper.map(reader);
          }
        });
        final Carports carports = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Carports>() {
          @Override
          public Carports read(ResponseReader reader) {
            return carportsFieldMapper.map(reader);
          }
        });
        final BuildingSize buildingSize = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<BuildingSize>() {
          @Override
          public BuildingSize read(ResponseReader reader) {
            return buildingSizeFieldMapper.map(reader);
          }
        });
        final Garages garages = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Garages>() {
          @Override
          public Garages read(ResponseReader reader) {
            return garagesFieldMapper.map(reader);
          }
        });
        // Sub-objects are passed in the same order as array indexes 1 to 8.
        return new Attributes(__typename, completionDate, totalUnits, bedrooms, bathrooms, landSize, carports, buildingSize, garages);
      }
    }
  }

  /**
   * Optional attribute holding one required formatted string. It has the same two-field layout as
   * PropertyType, TotalUnits and Garages.
   */
  public static class CompletionDate {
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
     * Both strings are checked, so a completion date that is present in the response must carry
     * formattedValue.
     */
    public CompletionDate(String __typename, String formattedValue) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], formattedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CompletionDate{"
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
      if (o instanceof CompletionDate) {
        CompletionDate that = (CompletionDate) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= formattedValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CompletionDate> {
      @Override
      public CompletionDate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String formattedValue = reader.readString($responseFields[1]);
        return new CompletionDate(__typename, formattedValue);
      }
    }
  }

  /**
   * Optional attribute with the two-string layout. It has no label field, unlike the bedroom and
   * size attributes.
   */
  public static class TotalUnits {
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
     * Both strings are checked; a present TotalUnits without formattedValue throws here.
     */
    public TotalUnits(String __typename, String formattedValue) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], formattedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalUnits{"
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
      if (o instanceof TotalUnits) {
        TotalUnits that = (TotalUnits) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= formattedValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TotalUnits> {
      @Override
      public TotalUnits map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String formattedValue = reader.readString($responseFields[1]);
        return new TotalUnits(__typename, formattedValue);
      }
    }
  }

  /**
   * Optional attribute holding a required label next to the formatted value. Bathrooms, LandSize,
   * Carports and BuildingSize share this exact three-string layout.
   */
  public static class Bedrooms {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String label;

    final String formattedValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are checked, the label included.
     */
    public Bedrooms(String __typename, String label, String formattedValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String label() {
      return this.label;
    }

    public String formattedValue() {
      return this.formattedValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], label);
          writer.writeString($responseFields[2], formattedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bedrooms{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Bedrooms) {
        Bedrooms that = (Bedrooms) o;
        // Even with identical strings, a Bedrooms never equals a Bathrooms, because the instanceof
        // test is per class. Code that compares attributes of different kinds has to compare their
        // fields.
        return this.__typename.equals(that.__typename)
         && this.label.equals(that.label)
         && this.formattedValue.equals(that.formattedValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Three rounds, with label mixed in before formattedValue, so two objects whose label and
        // formattedValue are swapped generally hash differently.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        final String label = reader.readString($responseFields[1]);
        final String formattedValue = reader.readString($responseFields[2]);
        return new Bedrooms(__typename, label, formattedValue);
      }
    }
  }

  /**
   * Same three-string layout as Bedrooms, kept as a separate class for the bathrooms position.
   */
  public static class Bathrooms {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String label;

    final String formattedValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * label and formattedValue are required here just as in Bedrooms.
     */
    public Bathrooms(String __typename, String label, String formattedValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String label() {
      return this.label;
    }

    public String formattedValue() {
      return this.formattedValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], label);
          writer.writeString($responseFields[2], formattedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bathrooms{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Bathrooms) {
        Bathrooms that = (Bathrooms) o;
        return this.__typename.equals(that.__typename)
         && this.label.equals(that.label)
         && this.formattedValue.equals(that.formattedValue);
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
        h ^= label.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        final String label = reader.readString($responseFields[1]);
        final String formattedValue = reader.readString($responseFields[2]);
        return new Bathrooms(__typename, label, formattedValue);
      }
    }
  }

  /**
   * The land size attribute, with the shared label-plus-formatted-value layout.
   */
  public static class LandSize {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String label;

    final String formattedValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are required once the object is present.
     */
    public LandSize(String __typename, String label, String formattedValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String label() {
      return this.label;
    }

    public String formattedValue() {
      return this.formattedValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], label);
          writer.writeString($responseFields[2], formattedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LandSize{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof LandSize) {
        LandSize that = (LandSize) o;
        return this.__typename.equals(that.__typename)
         && this.label.equals(that.label)
         && this.formattedValue.equals(that.formattedValue);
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
        h ^= label.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        final String label = reader.readString($responseFields[1]);
        final String formattedValue = reader.readString($responseFields[2]);
        return new LandSize(__typename, label, formattedValue);
      }
    }
  }

  /**
   * The carports attribute, again with the label-plus-formatted-value layout.
   */
  public static class Carports {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String label;

    final String formattedValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are checked.
     */
    public Carports(String __typename, String label, String formattedValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String label() {
      return this.label;
    }

    public String formattedValue() {
      return this.formattedValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], label);
          writer.writeString($responseFields[2], formattedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Carports{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Carports) {
        Carports that = (Carports) o;
        return this.__typename.equals(that.__typename)
         && this.label.equals(that.label)
         && this.formattedValue.equals(that.formattedValue);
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
        h ^= label.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        final String label = reader.readString($responseFields[1]);
        final String formattedValue = reader.readString($responseFields[2]);
        return new Carports(__typename, label, formattedValue);
      }
    }
  }

  /**
   * The building size attribute, with the same three strings as the other size attributes.
   */
  public static class BuildingSize {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formattedValue", "formattedValue", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String label;

    final String formattedValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are checked.
     */
    public BuildingSize(String __typename, String label, String formattedValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.formattedValue = Utils.checkNotNull(formattedValue, "formattedValue == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String label() {
      return this.label;
    }

    public String formattedValue() {
      return this.formattedValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], label);
          writer.writeString($responseFields[2], formattedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BuildingSize{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof BuildingSize) {
        BuildingSize that = (BuildingSize) o;
        return this.__typename.equals(that.__typename)
         && this.label.equals(that.label)
         && this.formattedValue.equals(that.formattedValue);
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
        h ^= label.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        final String label = reader.readString($responseFields[1]);
        final String formattedValue = reader.readString($responseFields[2]);
        return new BuildingSize(__typename, label, formattedValue);
      }
    }
  }

  /**
   * Optional attribute with only a formatted value besides __typename; it is the last of the eight
   * positions in Attributes.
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
     * Both strings are checked.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], formattedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        final String __typename = reader.readString($responseFields[0]);
        final String formattedValue = reader.readString($responseFields[1]);
        return new Garages(__typename, formattedValue);
      }
    }
  }

  /**
   * Required object on Property. Its uuid uses the custom ID scalar, level and locationType are
   * required ints, and name and text are required strings. Four optional region objects follow:
   * country, province, city and district.
   */
  public static class Location {
    /**
     * Index 1 is created with forCustomType, so it is a ResponseField.CustomTypeField. Both the
     * Mapper and the marshaller cast this entry to that class, and the cast would fail if the
     * entry were built with another factory.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level", "level", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("locationType", "locationType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("province", "province", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("district", "district", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Held as a String even though the response field has the custom ID type; the value comes from
     * the converter the scalar adapters supply for CustomType.ID.
     */
    final String uuid;

    final int level;

    final String name;

    final int locationType;

    final String text;

    final Country country;

    final Province province;

    final City city;

    final District district;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, uuid, name and text. The four region objects may each be null,
     * independently of one another.
     */
    public Location(String __typename, String uuid, int level, String name, int locationType,
                    String text, Country country, Province province, City city, District district) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.level = level;
      this.name = Utils.checkNotNull(name, "name == null");
      this.locationType = locationType;
      this.text = Utils.checkNotNull(text, "text == null");
      this.country = country;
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

    public Country country() {
      return this.country;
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
          // The cast reuses index 1's CustomTypeField so the writer can encode uuid through the ID
          // scalar's adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
          writer.writeInt($responseFields[2], level);
          writer.writeString($responseFields[3], name);
          writer.writeInt($responseFields[4], locationType);
          writer.writeString($responseFields[5], text);
          // Each region is written as null when absent. Nothing here requires, for example, that a
          // city be present only together with a province.
          writer.writeObject($responseFields[6], country != null ? country.marshaller() : null);
          writer.writeObject($responseFields[7], province != null ? province.marshaller() : null);
          writer.writeObject($responseFields[8], city != null ? city.marshaller() : null);
          writer.writeObject($responseFields[9], district != null ? district.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "level=" + level + ", "
          + "name=" + name + ", "
          + "locationType=" + locationType + ", "
          + "text=" + text + ", "
          + "country=" + country + ", "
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
        // The ints are compared with ==, the required strings directly, and the regions
        // null-safely, so a Location with a city never equals one without a city.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && this.level == that.level
         && this.name.equals(that.name)
         && this.locationType == that.locationType
         && this.text.equals(that.text)
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.province == null) ? (that.province == null) : this.province.equals(that.province))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.district == null) ? (that.district == null) : this.district.equals(that.district));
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
        h ^= uuid.hashCode();
        h *= 1000003;
        // level and locationType are XORed in directly, so a level of 0 adds nothing beyond the
        // preceding multiply.
        h ^= level;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= locationType;
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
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
       * One mapper per region; all four are created with this mapper and reused.
       */
      final Country.Mapper countryFieldMapper = new Country.Mapper();

      final Province.Mapper provinceFieldMapper = new Province.Mapper();

      final City.Mapper cityFieldMapper = new City.Mapper();

      final District.Mapper districtFieldMapper = new District.Mapper();

      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic and its result is assigned to a String. The converter used for
        // CustomType.ID must therefore produce a String, or this assignment throws a
        // ClassCastException.
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // level and locationType are unboxed on assignment, so a null in the response for either
        // throws a NullPointerException here.
        final int level = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final int locationType = reader.readInt($responseFields[4]);
        final String text = reader.readString($responseFields[5]);
        final Country country = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Country>() {
          @Override
          public Country read(ResponseReader reader) {
            return countryFieldMapper.map(reader);
          }
        });
        final Province province = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Province>() {
          @Override
          public Province read(ResponseReader reader) {
            return provinceFieldMapper.map(reader);
          }
        });
        final City city = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        final District district = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<District>() {
          @Override
          public District read(ResponseReader reader) {
            return districtFieldMapper.map(reader);
          }
        });
        // The constructor's checks on uuid, name and text run only after all four regions have
        // been read.
        return new Location(__typename, uuid, level, name, locationType, text, country, province, city, district);
      }
    }
  }

  /**
   * Optional region on Location with three required strings besides __typename. Province, City and
   * District have the identical layout.
   */
  public static class Country {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A plain String read with readString, unlike Location.uuid, which goes through the ID
     * scalar's adapter.
     */
    final String id;

    final String name;

    final String label;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four strings are checked.
     */
    public Country(String __typename, String id, String name, String label) {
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
        $toString = "Country{"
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
      if (o instanceof Country) {
        Country that = (Country) o;
        // Four string comparisons. Because instanceof is per class, a Country never equals a
        // Province with the same strings.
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

    public static final class Mapper implements ResponseFieldMapper<Country> {
      @Override
      public Country map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String label = reader.readString($responseFields[3]);
        return new Country(__typename, id, name, label);
      }
    }
  }

  /**
   * The province region, with the same four-string layout as Country.
   */
  public static class Province {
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
     * All four strings are checked.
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
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String label = reader.readString($responseFields[3]);
        return new Province(__typename, id, name, label);
      }
    }
  }

  /**
   * The city region, with the four-string layout.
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
     * All four strings are checked.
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
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String label = reader.readString($responseFields[3]);
        return new City(__typename, id, name, label);
      }
    }
  }

  /**
   * The district region, the last of the four under Location.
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
     * All four strings are checked.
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
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String label = reader.readString($responseFields[3]);
        return new District(__typename, id, name, label);
      }
    }
  }

  /**
   * Optional pin on Property: a required hideMarker flag and two required double coordinates. The
   * coordinates are stored exactly as parsed, and nothing here checks their range.
   */
  public static class LocationPin {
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
     * Only __typename can be null; the boolean and the doubles are primitives.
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
          writer.writeBoolean($responseFields[1], hideMarker);
          // The primitive doubles are boxed for writeDouble and cannot be null.
          writer.writeDouble($responseFields[2], latitude);
          writer.writeDouble($responseFields[3], longitude);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // doubleToLongBits compares bit patterns, not numeric values: NaN equals NaN, while 0.0
        // and -0.0 are not equal. This matches Double.hashCode in hashCode below, so equal pins
        // always hash equally.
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
        // Double.hashCode XORs the two halves of the bit pattern. 0.0 gives 0 and leaves h
        // unchanged, while -0.0 has bits 0x8000000000000000 and gives Integer.MIN_VALUE, flipping
        // only the top bit.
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
        final boolean hideMarker = reader.readBoolean($responseFields[1]);
        // readDouble returns a boxed Double that is unboxed here, so a null coordinate throws a
        // NullPointerException before the constructor runs.
        final double latitude = reader.readDouble($responseFields[2]);
        final double longitude = reader.readDouble($responseFields[3]);
        return new LocationPin(__typename, hideMarker, latitude, longitude);
      }
    }
  }

  /**
   * One element of Property's medias list. It holds a required mediaTypeId and count, a required
   * mediaType converted into the MediaType type, and an optional list of MediaInfo entries.
   */
  public static class Media {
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
     * Held as a MediaType rather than the raw string; the marshaller turns it back into a string
     * with rawValue().
     */
    final MediaType mediaType;

    final int count;

    final List<MediaInfo> mediaInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Media(String __typename, int mediaTypeId, MediaType mediaType, int count,
                 List<MediaInfo> mediaInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mediaTypeId = mediaTypeId;
      // mediaType is checked, so a response whose media type string is missing cannot produce a
      // Media. count and mediaTypeId are primitives.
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
          // Writes the string form of the stored MediaType, the same kind of value the Mapper
          // reads from this field.
          writer.writeString($responseFields[2], mediaType.rawValue());
          writer.writeInt($responseFields[3], count);
          writer.writeList($responseFields[4], mediaInfo, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Iterates the mediaInfo field and calls each element's marshaller(), so elements
              // must be non-null.
              for (MediaInfo $item : mediaInfo) {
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
        // Compares the two ints with ==, mediaType with equals, and the optional list null-safely.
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // mediaTypeId, and count two rounds later, are XORed in directly between multiplies.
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
       * One MediaInfo.Mapper, reused for every entry in every Media's mediaInfo list.
       */
      final MediaInfo.Mapper mediaInfoFieldMapper = new MediaInfo.Mapper();

      @Override
      public Media map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int mediaTypeId = reader.readInt($responseFields[1]);
        // Read as a plain string because the array declares the field with forString; the
        // conversion happens on the next line.
        final String mediaTypeStr = reader.readString($responseFields[2]);
        // A null string skips the conversion and yields null, which then makes the constructor
        // throw, since mediaType is required.
        final MediaType mediaType = mediaTypeStr != null ? MediaType.safeValueOf(mediaTypeStr) : null;
        final int count = reader.readInt($responseFields[3]);
        final List<MediaInfo> mediaInfo = reader.readList($responseFields[4], new ResponseReader.ListReader<MediaInfo>() {
          @Override
          public MediaInfo read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaInfo>() {
              @Override
              public MediaInfo read(ResponseReader reader) {
                return mediaInfoFieldMapper.map(reader);
              }
            });
          }
        });
        return new Media(__typename, mediaTypeId, mediaType, count, mediaInfo);
      }
    }
  }

  /**
   * Entry in a Media's list, with a required mediaUrl and an optional thumbnailUrl. MediaInfo1 and
   * MediaInfo2 carry only the URL.
   */
  public static class MediaInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mediaUrl", "mediaUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String mediaUrl;

    final String thumbnailUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * thumbnailUrl is stored unchecked and may be null; mediaUrl is required.
     */
    public MediaInfo(String __typename, String mediaUrl, String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mediaUrl = Utils.checkNotNull(mediaUrl, "mediaUrl == null");
      this.thumbnailUrl = thumbnailUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String mediaUrl() {
      return this.mediaUrl;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], mediaUrl);
          // An absent thumbnail is written as null.
          writer.writeString($responseFields[2], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaInfo{"
          + "__typename=" + __typename + ", "
          + "mediaUrl=" + mediaUrl + ", "
          + "thumbnailUrl=" + thumbnailUrl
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
        // The thumbnail is compared null-safely, so two entries equal on mediaUrl differ if only
        // one of them has a thumbnail.
        return this.__typename.equals(that.__typename)
         && this.mediaUrl.equals(that.mediaUrl)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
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
        h ^= mediaUrl.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MediaInfo> {
      @Override
      public MediaInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String mediaUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        return new MediaInfo(__typename, mediaUrl, thumbnailUrl);
      }
    }
  }

  /**
   * Required object on Property. minValue and maxValue are optional and boxed, so null can stand
   * for absent. display is a required string and offer a required primitive double.
   */
  public static class Price {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("minValue", "minValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("maxValue", "maxValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display", "display", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("offer", "offer", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A boxed Double so the absent case can be represented; callers must test for null before
     * unboxing.
     */
    final Double minValue;

    final Double maxValue;

    final String display;

    /**
     * A primitive with no absent state; the array marks it required.
     */
    final double offer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and display. minValue and maxValue may be null, and offer cannot be.
     */
    public Price(String __typename, Double minValue, Double maxValue, String display,
                 double offer) {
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
          // Passes the boxed bounds straight through, so an absent bound is written as null.
          writer.writeDouble($responseFields[1], minValue);
          writer.writeDouble($responseFields[2], maxValue);
          writer.writeString($responseFields[3], display);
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
        // A null bound adds 0. For a present bound, Double.hashCode agrees with its equals, which
        // keeps hash and equality consistent.
        h ^= (minValue == null) ? 0 : minValue.hashCode();
        h *= 1000003;
        h ^= (maxValue == null) ? 0 : maxValue.hashCode();
        h *= 1000003;
        h ^= display.hashCode();
        h *= 1000003;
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
        // Kept boxed, so a null bound passes through untouched. Only offer is unboxed, three lines
        // below, and it must be present in the response.
        final Double minValue = reader.readDouble($responseFields[1]);
        final Double maxValue = reader.readDouble($responseFields[2]);
        final String display = reader.readString($responseFields[3]);
        final double offer = reader.readDouble($responseFields[4]);
        return new Price(__typename, minValue, maxValue, display, offer);
      }
    }
  }

  /**
   * Optional object on Property. Its required parts are __typename, uuid, name, userType and
   * originId. contacts, organization, medias, time and subscription may each be null.
   */
  public static class Agent {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("contacts", "contacts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("organization", "organization", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("medias", "medias", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("time", "time", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userType", "userType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("originId", "originId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("subscription", "subscription", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String uuid;

    final String name;

    /**
     * List of Contact objects, null when absent. It is stored as given and folded into the cached
     * hash and string, so treat it as read-only.
     */
    final List<Contact> contacts;

    final Organization organization;

    /**
     * Uses Media2, which selects only mediaInfo. Organization's Media1 has the same selection but
     * is a separate class, so a Media1 and a Media2 are never equal.
     */
    final List<Media2> medias;

    /**
     * Uses Time, a separate class from the Time1 under Subscription even though the fields are
     * identical.
     */
    final Time time;

    final int userType;

    final String originId;

    final Subscription subscription;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Four reference parameters are checked: __typename, uuid, name and originId. userType is a
     * primitive.
     */
    public Agent(String __typename, String uuid, String name, List<Contact> contacts,
                 Organization organization, List<Media2> medias, Time time, int userType,
                 String originId, Subscription subscription) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.contacts = contacts;
      this.organization = organization;
      this.medias = medias;
      this.time = time;
      this.userType = userType;
      this.originId = Utils.checkNotNull(originId, "originId == null");
      this.subscription = subscription;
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

    public List<Contact> contacts() {
      return this.contacts;
    }

    public Organization organization() {
      return this.organization;
    }

    public List<Media2> medias() {
      return this.medias;
    }

    public Time time() {
      return this.time;
    }

    public int userType() {
      return this.userType;
    }

    public String originId() {
      return this.originId;
    }

    public Subscription subscription() {
      return this.subscription;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uuid);
          writer.writeString($responseFields[2], name);
          // Both lists are written by looping over the fields, so their elements must be non-null.
          writer.writeList($responseFields[3], contacts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Contact $item : contacts) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[4], organization != null ? organization.marshaller() : null);
          writer.writeList($responseFields[5], medias, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Media2 $item : medias) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[6], time != null ? time.marshaller() : null);
          writer.writeInt($responseFields[7], userType);
          writer.writeString($responseFields[8], originId);
          writer.writeObject($responseFields[9], subscription != null ? subscription.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agent{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "name=" + name + ", "
          + "contacts=" + contacts + ", "
          + "organization=" + organization + ", "
          + "medias=" + medias + ", "
          + "time=" + time + ", "
          + "userType=" + userType + ", "
          + "originId=" + originId + ", "
          + "subscription=" + subscription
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
        // Ten fields are compared. userType uses ==, and the optional lists and objects use the
        // null-safe pattern.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && this.name.equals(that.name)
         && ((this.contacts == null) ? (that.contacts == null) : this.contacts.equals(that.contacts))
         && ((this.organization == null) ? (that.organization == null) : this.organization.equals(that.organization))
         && ((this.medias == null) ? (that.medias == null) : this.medias.equals(that.medias))
         && ((this.time == null) ? (that.time == null) : this.time.equals(that.time))
         && this.userType == that.userType
         && this.originId.equals(that.originId)
         && ((this.subscription == null) ? (that.subscription == null) : this.subscription.equals(that.subscription));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Ten rounds in array order, with userType XORed in directly.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (contacts == null) ? 0 : contacts.hashCode();
        h *= 1000003;
        h ^= (organization == null) ? 0 : organization.hashCode();
        h *= 1000003;
        h ^= (medias == null) ? 0 : medias.hashCode();
        h *= 1000003;
        h ^= (time == null) ? 0 : time.hashCode();
        h *= 1000003;
        h ^= userType;
        h *= 1000003;
        h ^= originId.hashCode();
        h *= 1000003;
        h ^= (subscription == null) ? 0 : subscription.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Five child mappers: two for list elements and three for nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Agent> {
      final Contact.Mapper contactFieldMapper = new Contact.Mapper();

      final Organization.Mapper organizationFieldMapper = new Organization.Mapper();

      final Media2.Mapper media2FieldMapper = new Media2.Mapper();

      final Time.Mapper timeFieldMapper = new Time.Mapper();

      final Subscription.Mapper subscriptionFieldMapper = new Subscription.Mapper();

      @Override
      public Agent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uuid = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Each contact in the array is mapped through the shared contactFieldMapper.
        final List<Contact> contacts = reader.readList($responseFields[3], new ResponseReader.ListReader<Contact>() {
          @Override
          public Contact read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Contact>() {
              @Override
              public Contact read(ResponseReader reader) {
                return contactFieldMapper.map(reader);
              }
            });
          }
        });
        final Organization organization = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Organization>() {
          @Override
          public Organization read(ResponseReader reader) {
            return organizationFieldMapper.map(reader);
          }
        });
        final List<Media2> medias = reader.readList($responseFields[5], new ResponseReader.ListReader<Media2>() {
          @Override
          public Media2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Media2>() {
              @Override
              public Media2 read(ResponseReader reader) {
                return media2FieldMapper.map(reader);
              }
            });
          }
        });
        final Time time = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Time>() {
          @Override
          public Time read(ResponseReader reader) {
            return timeFieldMapper.map(reader);
          }
        });
        // userType is unboxed on assignment, so a null value throws a NullPointerException here.
        final int userType = reader.readInt($responseFields[7]);
        final String originId = reader.readString($responseFields[8]);
        final Subscription subscription = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Subscription>() {
          @Override
          public Subscription read(ResponseReader reader) {
            return subscriptionFieldMapper.map(reader);
          }
        });
        // The four required strings are checked only now, after every nested object and list has
        // been read.
        return new Agent(__typename, uuid, name, contacts, organization, medias, time, userType, originId, subscription);
      }
    }
  }

  /**
   * Element of Agent's contacts list: a required int contactType and a required string value.
   * Nothing here interprets what a given contactType number means.
   */
  public static class Contact {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("contactType", "contactType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int contactType;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * value is checked; contactType is a primitive.
     */
    public Contact(String __typename, int contactType, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.contactType = contactType;
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int contactType() {
      return this.contactType;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], contactType);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contact{"
          + "__typename=" + __typename + ", "
          + "contactType=" + contactType + ", "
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
      if (o instanceof Contact) {
        Contact that = (Contact) o;
        return this.__typename.equals(that.__typename)
         && this.contactType == that.contactType
         && this.value.equals(that.value);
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
        // contactType is XORed in directly, so equal type numbers add the same bits.
        h ^= contactType;
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Contact> {
      @Override
      public Contact map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The int is unboxed on assignment; a null contactType throws here.
        final int contactType = reader.readInt($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Contact(__typename, contactType, value);
      }
    }
  }

  /**
   * Optional object on Agent, with required originId and name strings and an optional list of
   * Media1.
   */
  public static class Organization {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("originId", "originId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("medias", "medias", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A plain string here, unlike the OriginId object on Property.
     */
    final String originId;

    final String name;

    final List<Media1> medias;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * originId and name are checked; medias may be null.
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
          writer.writeList($responseFields[3], medias, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Calls each Media1's marshaller(), so list entries must be non-null.
              for (Media1 $item : medias) {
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
        // The optional medias list is compared null-safely and element by element.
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
       * One Media1.Mapper, reused for every element of the organization's medias list.
       */
      final Media1.Mapper media1FieldMapper = new Media1.Mapper();

      @Override
      public Organization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String originId = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final List<Media1> medias = reader.readList($responseFields[3], new ResponseReader.ListReader<Media1>() {
          @Override
          public Media1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Media1>() {
              @Override
              public Media1 read(ResponseReader reader) {
                return media1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Organization(__typename, originId, name, medias);
      }
    }
  }

  /**
   * Element of Organization's medias list. Besides __typename, it carries only an optional list of
   * MediaInfo1.
   */
  public static class Media1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("mediaInfo", "mediaInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<MediaInfo1> mediaInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the list may be null.
     */
    public Media1(String __typename, List<MediaInfo1> mediaInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mediaInfo = mediaInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<MediaInfo1> mediaInfo() {
      return this.mediaInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], mediaInfo, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Loops over the mediaInfo field; entries must be non-null.
              for (MediaInfo1 $item : mediaInfo) {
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
        $toString = "Media1{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
         && ((this.mediaInfo == null) ? (that.mediaInfo == null) : this.mediaInfo.equals(that.mediaInfo));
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
        h ^= (mediaInfo == null) ? 0 : mediaInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Media1> {
      /**
       * One MediaInfo1.Mapper, reused for every list entry.
       */
      final MediaInfo1.Mapper mediaInfo1FieldMapper = new MediaInfo1.Mapper();

      @Override
      public Media1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<MediaInfo1> mediaInfo = reader.readList($responseFields[1], new ResponseReader.ListReader<MediaInfo1>() {
          @Override
          public MediaInfo1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaInfo1>() {
              @Override
              public MediaInfo1 read(ResponseReader reader) {
                return mediaInfo1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Media1(__typename, mediaInfo);
      }
    }
  }

  /**
   * Holds only a required mediaUrl. There is no thumbnail here, unlike MediaInfo.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], mediaUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        return this.__typename.equals(that.__typename)
         && this.mediaUrl.equals(that.mediaUrl);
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
        h ^= mediaUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MediaInfo1> {
      @Override
      public MediaInfo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String mediaUrl = reader.readString($responseFields[1]);
        return new MediaInfo1(__typename, mediaUrl);
      }
    }
  }

  /**
   * Element of Agent's medias list. It has the same shape as Media1 but is a separate class, so a
   * Media1 and a Media2 with equal contents are not equal.
   */
  public static class Media2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("mediaInfo", "mediaInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<MediaInfo2> mediaInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the list may be null.
     */
    public Media2(String __typename, List<MediaInfo2> mediaInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mediaInfo = mediaInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<MediaInfo2> mediaInfo() {
      return this.mediaInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], mediaInfo, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaInfo2 $item : mediaInfo) {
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
        $toString = "Media2{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Media2) {
        Media2 that = (Media2) o;
        return this.__typename.equals(that.__typename)
         && ((this.mediaInfo == null) ? (that.mediaInfo == null) : this.mediaInfo.equals(that.mediaInfo));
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
        h ^= (mediaInfo == null) ? 0 : mediaInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Media2> {
      /**
       * One MediaInfo2.Mapper, reused for every entry.
       */
      final MediaInfo2.Mapper mediaInfo2FieldMapper = new MediaInfo2.Mapper();

      @Override
      public Media2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<MediaInfo2> mediaInfo = reader.readList($responseFields[1], new ResponseReader.ListReader<MediaInfo2>() {
          @Override
          public MediaInfo2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaInfo2>() {
              @Override
              public MediaInfo2 read(ResponseReader reader) {
                return mediaInfo2FieldMapper.map(reader);
              }
            });
          }
        });
        return new Media2(__typename, mediaInfo);
      }
    }
  }

  /**
   * Same single-URL layout as MediaInfo1, used under Media2.
   */
  public static class MediaInfo2 {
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
    public MediaInfo2(String __typename, String mediaUrl) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], mediaUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaInfo2{"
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
      if (o instanceof MediaInfo2) {
        MediaInfo2 that = (MediaInfo2) o;
        return this.__typename.equals(that.__typename)
         && this.mediaUrl.equals(that.mediaUrl);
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
        h ^= mediaUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MediaInfo2> {
      @Override
      public MediaInfo2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String mediaUrl = reader.readString($responseFields[1]);
        return new MediaInfo2(__typename, mediaUrl);
      }
    }
  }

  /**
   * Optional object on Agent with five required int fields. Time1 under Subscription has the same
   * fields but cannot be swapped in, because equals checks the class.
   */
  public static class Time {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("created", "created", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("posted", "posted", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("published", "published", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("updated", "updated", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("expire", "expire", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A plain int; nothing here interprets it or checks its range.
     */
    final int created;

    final int posted;

    final int published;

    final int updated;

    final int expire;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the five ints are primitives.
     */
    public Time(String __typename, int created, int posted, int published, int updated,
                int expire) {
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
          writer.writeInt($responseFields[4], updated);
          writer.writeInt($responseFields[5], expire);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Time{"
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
      if (o instanceof Time) {
        Time that = (Time) o;
        // All five ints must match with ==.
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Worked example: with created = 5 (binary 101), the XOR flips bits 0 and 2 of the
        // multiplied h; a value of 0 leaves it unchanged.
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

    public static final class Mapper implements ResponseFieldMapper<Time> {
      @Override
      public Time map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // All five reads are unboxed on assignment, so a null in any of them throws a
        // NullPointerException here.
        final int created = reader.readInt($responseFields[1]);
        final int posted = reader.readInt($responseFields[2]);
        final int published = reader.readInt($responseFields[3]);
        final int updated = reader.readInt($responseFields[4]);
        final int expire = reader.readInt($responseFields[5]);
        return new Time(__typename, created, posted, published, updated, expire);
      }
    }
  }

  /**
   * Optional object on Agent: required subscriptionTierId and status ints, plus two optional
   * nested objects, a Time1 and a Type.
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
     * A Time1 rather than the Time used directly under Agent.
     */
    final Time1 time;

    final Type type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; time and type may be null.
     */
    public Subscription(String __typename, int subscriptionTierId, int status, Time1 time,
                        Type type) {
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
          // Both nested objects are guarded and written as null when absent.
          writer.writeObject($responseFields[3], time != null ? time.marshaller() : null);
          writer.writeObject($responseFields[4], type != null ? type.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // The ints are compared with ==, and time and type null-safely.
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
       * Two child mappers, created with this mapper.
       */
      final Time1.Mapper time1FieldMapper = new Time1.Mapper();

      final Type.Mapper typeFieldMapper = new Type.Mapper();

      @Override
      public Subscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Both ints are unboxed on assignment, so a null tier or status throws a
        // NullPointerException here.
        final int subscriptionTierId = reader.readInt($responseFields[1]);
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
        return new Subscription(__typename, subscriptionTierId, status, time, type);
      }
    }
  }

  /**
   * Nested object on Subscription in which everything except __typename is optional, including the
   * boxed Integer value.
   */
  public static class Type {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String label;

    /**
     * Boxed so that null can stand for absent, unlike the primitive ints elsewhere in this file.
     */
    final Integer value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; name, label and value may all be null.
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
          // writeInt receives the boxed Integer, so an absent value is written as null.
          writer.writeInt($responseFields[3], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // Three null-safe comparisons after __typename.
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
        // Integer.hashCode is the int itself, so a present value of 0 and an absent value both add
        // 0 and hash alike, although equals still tells them apart.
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
        // Kept boxed, so a null value passes through instead of throwing as the int reads
        // elsewhere do.
        final Integer value = reader.readInt($responseFields[3]);
        return new Type(__typename, name, label, value);
      }
    }
  }

  /**
   * Same five required ints as Time, used for Subscription.time. equals checks the class, so a
   * Time1 and a Time with equal ints are not equal.
   */
  public static class Time1 {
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
     * Only __typename is checked; the ints are primitives.
     */
    public Time1(String __typename, int created, int posted, int published, int updated,
                 int expire) {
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
          writer.writeInt($responseFields[4], updated);
          writer.writeInt($responseFields[5], expire);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // Five int comparisons after __typename.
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
        final int updated = reader.readInt($responseFields[4]);
        final int expire = reader.readInt($responseFields[5]);
        // Each of the five ints was unboxed on its own line above, so any null among them has
        // already thrown before this call.
        return new Time1(__typename, created, posted, published, updated, expire);
      }
    }
  }
}
