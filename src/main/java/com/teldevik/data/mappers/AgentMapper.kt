/*
 * Converts several generated query agent types into the one domain Agent model through twelve
 * toLocalAgent overloads, chosen by the argument's static type. Each overload creates a new Agent,
 * copies scalar fields with safe calls, and passes nested objects to ContactMapper,
 * OrganizationMapper, MediasMapper, TimeMapper and SubscriptionMapper. Contacts and medias use a
 * differently named converter for each query type, while organization, time and subscription are
 * called by one name everywhere. A null argument still yields an Agent, holding null scalars and
 * whatever the nested mappers return for null. Fields an overload does not set keep the values
 * Agent() starts with.
 */
package com.teldevik.data.mappers

import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.FindRecommendationQuery
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.GetPropertyQuery
import com.teldevik.GetRecommendationQuery
import com.teldevik.GetSeenListingsQuery
import com.teldevik.GetShortListsQuery
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.ProjectSearchQuery
import com.teldevik.data.domain.models.Agent

object AgentMapper {

    /**
     * Fills only alias and name; uuid, contacts and the other fields stay as Agent() leaves them,
     * so this result does not carry what the Agent1 mapping does.
     */
    fun toLocalAgent(agent: GetPropertyQuery.Agent?): Agent {
        // A fresh Agent per call, so results never share an instance.
        val localAgent = Agent()
        localAgent.alias = agent?.alias()
        localAgent.name = agent?.name()
        return localAgent
    }

    /**
     * Full mapping for this query's second agent type: identity, contacts, organization, medias,
     * time, subscription, originId and userType; alias is not set.
     */
    fun toLocalAgent(agent: GetPropertyQuery.Agent1?): Agent {
        val localAgent = Agent()
        localAgent.uuid = agent?.uuid()
        localAgent.name = agent?.name()
        localAgent.contacts = ContactMapper.toLocalContacts(agent?.contacts())
        localAgent.organization = OrganizationMapper.toLocalOrganization(agent?.organization())
        localAgent.medias = MediasMapper.toLocalMediasAgent(agent?.medias())
        localAgent.time = TimeMapper.toLocalTime(agent?.time())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(agent?.subscription())
        localAgent.originId = agent?.originId()
        localAgent.userType = agent?.userType()
        return localAgent
    }

    /**
     * Search-result variant: the same fields as the Agent1 mapping except time, which is never
     * set, with contacts going through the Srp converter.
     */
    fun toLocalAgent(agent: FindPropertiesByFiltersQuery.Agent?): Agent {
        val localAgent = Agent()
        localAgent.uuid = agent?.uuid()
        localAgent.name = agent?.name()
        localAgent.organization = OrganizationMapper.toLocalOrganization(agent?.organization())
        localAgent.medias = MediasMapper.toLocalMediaSearchAgent(agent?.medias())
        localAgent.originId = agent?.originId()
        localAgent.userType = agent?.userType()
        localAgent.contacts = ContactMapper.toLocalContactsFromSrp(agent?.contacts())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(agent?.subscription())
        return localAgent
    }

    /**
     * Mirrors the GetPropertyQuery.Agent1 mapping field for field, but uses the OriginID-specific
     * contact and media converters.
     */
    fun toLocalAgent(agent: GetPropertyByOriginIDQuery.Agent1?): Agent {
        val localAgent = Agent()
        localAgent.uuid = agent?.uuid()
        localAgent.name = agent?.name()
        localAgent.contacts = ContactMapper.toLocalContactsByOriginID(agent?.contacts())
        localAgent.organization = OrganizationMapper.toLocalOrganization(agent?.organization())
        localAgent.medias = MediasMapper.toLocalMediasAgentOriginID(agent?.medias())
        localAgent.time = TimeMapper.toLocalTime(agent?.time())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(agent?.subscription())
        localAgent.originId = agent?.originId()
        localAgent.userType = agent?.userType()
        return localAgent
    }

    /**
     * Counterpart of the GetPropertyQuery.Agent mapping: only name and alias are copied.
     */
    fun toLocalAgent(data: GetPropertyByOriginIDQuery.Agent?): Agent {
        val localAgent = Agent()
        localAgent.name = data?.name()
        localAgent.alias = data?.alias()
        return localAgent
    }

    /**
     * Sets every field the full property mapping sets; contacts and medias go through
     * recommendation-specific converters.
     */
    fun toLocalAgent(data: GetRecommendationQuery.Agent?): Agent {
        val localAgent = Agent()
        localAgent.uuid = data?.uuid()
        localAgent.name = data?.name()
        localAgent.contacts = ContactMapper.toLocalContactsAgent(data?.contacts())
        localAgent.medias = MediasMapper.toLocalMediasAgentRecommendation1(data?.medias())
        localAgent.time = TimeMapper.toLocalTime(data?.time())
        localAgent.organization = OrganizationMapper.toLocalOrganization(data?.organization())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(data?.subscription())
        localAgent.originId = data?.originId()
        localAgent.userType = data?.userType()
        return localAgent
    }

    /**
     * Shortlist agent: time and userType are not copied, so code reading them from a shortlist
     * Agent gets the Agent() defaults.
     */
    fun toLocalAgent(data: GetShortListsQuery.Agent?): Agent {
        val localAgent = Agent()
        localAgent.uuid = data?.uuid()
        localAgent.name = data?.name()
        localAgent.medias = MediasMapper.toLocalMediaShortlistAgent(data?.medias())
        localAgent.organization = OrganizationMapper.toLocalOrganization(data?.organization())
        localAgent.contacts = ContactMapper.toLocalContactsAgentShortlist(data?.contacts())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(data?.subscription())
        localAgent.originId = data?.originId()
        return localAgent
    }

    /**
     * Same field set as the shortlist mapping, with no time or userType, differing only in the
     * seen-listings converters for medias and contacts.
     */
    fun toLocalAgent(data: GetSeenListingsQuery.Agent?): Agent {
        val localAgent = Agent()
        localAgent.uuid = data?.uuid()
        localAgent.name = data?.name()
        localAgent.medias = MediasMapper.toLocalMediaSeenListingAgent(data?.medias())
        localAgent.organization = OrganizationMapper.toLocalOrganization(data?.organization())
        localAgent.contacts = ContactMapper.toLocalContactsAgentSeenListings(data?.contacts())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(data?.subscription())
        localAgent.originId = data?.originId()
        return localAgent
    }

    /**
     * Similar-properties agent: contacts and medias are never filled, so anything showing agent
     * contact details or images from this result has none to read.
     */
    fun toLocalAgent(data: GetSimilarPropertiesQuery.Agent?): Agent {
        val localAgent = Agent()
        localAgent.uuid = data?.uuid()
        localAgent.name = data?.name()
        localAgent.time = TimeMapper.toLocalTime(data?.time())
        localAgent.organization = OrganizationMapper.toLocalOrganization(data?.organization())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(data?.subscription())
        localAgent.originId = data?.originId()
        localAgent.userType = data?.userType()
        return localAgent
    }

    /**
     * Same shape as the similar-properties mapping: time, organization, subscription, originId and
     * userType, but no contacts or medias.
     */
    fun toLocalAgent(data: GetFavoritePropertiesQuery.Agent?): Agent {
        val localAgent = Agent()
        localAgent.uuid = data?.uuid()
        localAgent.name = data?.name()
        localAgent.time = TimeMapper.toLocalTime(data?.time())
        localAgent.organization = OrganizationMapper.toLocalOrganization(data?.organization())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(data?.subscription())
        localAgent.originId = data?.originId()
        localAgent.userType = data?.userType()
        return localAgent
    }

    /**
     * Project-search agent: sets uuid, name, contacts, subscription, organization, medias, time,
     * userType and originId; alias is left unset.
     */
    fun toLocalAgent(data: ProjectSearchQuery.Agent?): Agent {
        val localAgent = Agent()
        localAgent.uuid = data?.uuid()
        localAgent.name = data?.name()
        localAgent.contacts =
            ContactMapper.toLocalContactsAgentProjectSuggestion(data?.contacts())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(data?.subscription())
        localAgent.organization = OrganizationMapper.toLocalOrganization(data?.organization())
        localAgent.medias = MediasMapper.toLocalMediaProjectAgent(data?.medias())
        localAgent.time = TimeMapper.toLocalTime(data?.time())
        localAgent.userType = data?.userType()
        localAgent.originId = data?.originId()
        return localAgent
    }

    /**
     * Find-recommendation agent: the same field set as the GetRecommendationQuery mapping, with
     * its own contact and media converters.
     */
    fun toLocalAgent(data: FindRecommendationQuery.Agent?): Agent {
        val localAgent = Agent()
        localAgent.uuid = data?.uuid()
        localAgent.name = data?.name()
        localAgent.contacts = ContactMapper.toLocalContactsAgentFindRecommendation(data?.contacts())
        localAgent.medias = MediasMapper.toLocalMediasAgentFindRecommendation(data?.medias())
        localAgent.time = TimeMapper.toLocalTime(data?.time())
        localAgent.organization = OrganizationMapper.toLocalOrganization(data?.organization())
        localAgent.subscription = SubscriptionMapper.toLocalSubscription(data?.subscription())
        localAgent.originId = data?.originId()
        localAgent.userType = data?.userType()
        return localAgent
    }
}
